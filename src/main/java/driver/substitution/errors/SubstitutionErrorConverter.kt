/*
 * Builds an alert dialog state from a throwable using the inherited convert. Only a
 * SimpleDomainException whose status code is 404 gets its title and text replaced with the
 * incomplete-checks strings. Any other error keeps the base dialog as it is.
 */
package driver.substitution.errors

import app.dialog.RiderAlertDialogState
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.subcontractor_substitute_holder.R
import com.jalravo.driverapp.model.Strings

class SubstitutionErrorConverter(
    simpleError: SimpleErrorBehaviour,
    private val strings: Strings,
) : ErrorConverter(simpleError) {

    /**
     * The empty lambda gives convert no extra settings, so the copy below changes only the title
     * and text.
     */
    fun convertError(throwable: Throwable): RiderAlertDialogState =
        convert(throwable) {}.let { alertDialog ->
            if (throwable is SimpleDomainException && throwable.getStatusCode() == 404) {
                alertDialog.copy(
                    title = strings[R.string.rider_substitution_dialog_subcontractors_incomplete_checks_title],
                    text = strings[R.string.rider_substitution_dialog_subcontractors_incomplete_checks_subtitle],
                )
            } else alertDialog
        }

    private companion object
}
