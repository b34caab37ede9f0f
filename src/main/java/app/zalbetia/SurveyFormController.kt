/*
 * Relays form lifecycle callbacks from the ZalbetiaDigital SDK into a StateFlow of FormEvent
 * values that callers can observe. Each callback builds the matching FormEvent from the callback's
 * engagement id and writes it to one shared state, replacing the previous event. Because a
 * StateFlow keeps only its latest value, a slow collector may see only the last of several quick
 * callbacks.
 */
package app.zalbetia

import app.survey.FormEvent
import com.zalbetia.digital.mobilesdk.MDFormListener
import com.zalbetia.digital.mobilesdk.MDFormListenerData
import com.zalbetia.digital.mobilesdk.ZalbetiaDigital
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SurveyFormController {

    /**
     * Only the listener writes this, so it stays null until the SDK reports a first form event.
     */
    private val state: MutableStateFlow<FormEvent?> = MutableStateFlow(null)
    /**
     * Read-only view of state, so callers can collect events but cannot set them.
     */
    val events: StateFlow<FormEvent?> = state.asStateFlow()

    /**
     * Kept in a field so the same object is handed to the SDK on each attach.
     */
    private val listener = object : MDFormListener {
        override fun onFormClosed(mdFormListenerData: MDFormListenerData) {
            state.value = FormEvent.FormClosed(mdFormListenerData.engagementId)
        }

        override fun onFormDismissed(mdFormListenerData: MDFormListenerData) {
            state.value = FormEvent.FormDismissed(mdFormListenerData.engagementId)
        }

        override fun onFormDisplayed(mdFormListenerData: MDFormListenerData) {
            state.value = FormEvent.FormDisplayed(mdFormListenerData.engagementId)
        }

        override fun onFormLinkSelected(mdFormListenerData: MDFormListenerData) {
            state.value = FormEvent.FormLinkSelected(mdFormListenerData.engagementId)
        }

        override fun onFormSubmitted(mdFormListenerData: MDFormListenerData) {
            state.value = FormEvent.FormSubmitted(mdFormListenerData.engagementId)
        }

        override fun onFormThankYouPrompt(mdFormListenerData: MDFormListenerData) {
            state.value = FormEvent.FormThankYouPrompt(mdFormListenerData.engagementId)
        }
    }

    /**
     * Nothing reaches events until this registers the listener with ZalbetiaDigital. Until then
     * events stays null.
     */
    fun attachListener() {
        ZalbetiaDigital.setFormListener(listener)
    }
}
