/*
 * Events that the subcontractor form sends to SubcontractorCreateViewModel.onAction. The change
 * events carry the new field value; the objects are plain signals.
 */
package subcontractor

import java.time.LocalDate

sealed class SubcontractorFormAction {

    data class FirstnameChange(val name: String) : SubcontractorFormAction()

    data class SurnameChange(val name: String) : SubcontractorFormAction()

    data class EmailChange(val email: String) : SubcontractorFormAction()

    data class PhoneNumberChange(val number: String) : SubcontractorFormAction()

    data object OpenDatePicker : SubcontractorFormAction()

    /**
     * The date can be null, and null does not clear the view model's kept date.
     */
    data class DoBChange(val date: LocalDate?) : SubcontractorFormAction()

    data object AddSubcontractorButtonClick : SubcontractorFormAction()

    data object UpButtonClick : SubcontractorFormAction()
}
