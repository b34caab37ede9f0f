/*
 * Chooses what the error screen shows for a failure: a ZendeskException gets a fixed title, retry
 * action, image and tag, and any other throwable falls back to the base ErrorBehaviour.
 */
package app.helpcenter

import app.rider.LogoutController
import com.jalravo.driverapp.exception.ZendeskException
import com.jalravo.driverapp.exception.behaviour.ErrorBehaviour
import com.jalravo.driverapp.exception.behaviour.ErrorDataSpecification
import com.jalravo.driverapp.exception.behaviour.ErrorDataType
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.support.R

class ZendeskErrorBehaviour(
        logoutManager: LogoutController,
        private val strings: Strings
) : ErrorBehaviour(logoutManager, strings) {

    override fun specificationFor(throwable: Throwable, type: ErrorDataType): ErrorDataSpecification {
        return if (throwable is ZendeskException) {
            // The message is the reason text from the exception's error response, not a fixed
            // string, and the type argument plays no part in this branch.
            ErrorDataSpecification(
                title = strings.get(R.string.something_went_wrong),
                message = throwable.errorResponse.reason,
                primaryAction = strings.get(R.string.try_again),
                image = R.drawable.global_badge_mobile_error,
                tag = "error.tag.zendesk"
            )
        } else {
            super.specificationFor(throwable, type)
        }
    }

}
