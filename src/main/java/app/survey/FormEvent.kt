package app.survey

/**
 * What the survey SDK reports about a shown form, each for the survey's engagement id
 * (SurveyFormController turns the SDK's form listener calls into these).
 */
sealed class FormEvent(val id: String) {
    class FormClosed(id: String) : FormEvent(id)
    class FormDismissed(id: String) : FormEvent(id)
    class FormDisplayed(id: String) : FormEvent(id)
    class FormLinkSelected(id: String) : FormEvent(id)
    class FormSubmitted(id: String) : FormEvent(id)
    class FormThankYouPrompt(id: String) : FormEvent(id)
}
