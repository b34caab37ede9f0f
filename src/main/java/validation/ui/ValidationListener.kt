/*
 * Callbacks for code validation: resend, success or failure with mode, back, retry, close, hiding
 * progress.
 */
package validation.ui

interface ValidationListener {

    fun onResendRequested()

    fun onCodeValidated(validationCode: String, validationMode: String)

    fun onCodeFailed(validationCode: String, validationMode: String, errorType: String)

    fun onBackPressed()

    fun hideProgress()

    fun onRetry()

    fun onClose()
}
