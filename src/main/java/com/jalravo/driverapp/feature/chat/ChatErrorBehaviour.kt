/*
 * Chooses the error dialog content for chat failures, building on the shared ErrorBehaviour base,
 * which also receives the logout controller and the strings.
 */
package com.jalravo.driverapp.feature.chat

import app.rider.LogoutController
import com.jalravo.driverapp.exception.ChatNotAvailableError
import com.jalravo.driverapp.exception.behaviour.ErrorBehaviour
import com.jalravo.driverapp.exception.behaviour.ErrorDataSpecification
import com.jalravo.driverapp.exception.behaviour.ErrorDataType
import com.jalravo.driverapp.model.Strings

class ChatErrorBehaviour(
    logoutManager: LogoutController,
    strings: Strings
) : ErrorBehaviour(logoutManager, strings) {

    /**
     * Keeps the Strings here so that specificationFor can look up the resource texts.
     */
    private val strings = strings

    /**
     * The specification depends only on the throwable's class, and type is not read. A
     * ChatNotAvailableError gets just a call-now action. Any other throwable, such as a
     * ChatUnknownError or a network failure, also gets a try-again action and a connection-error
     * image. The tag strings tell the two cases apart.
     */
    override fun specificationFor(
        throwable: Throwable,
        type: ErrorDataType
    ) = when (throwable) {
        is ChatNotAvailableError -> ErrorDataSpecification(
                title = strings[R.string.customer_chat_error_not_available_title],
                message = strings[R.string.customer_chat_error_not_available_message],
                primaryAction = strings[R.string.customer_chat_error_call_now],
                tag = "error.tag.chat.not_available"
        )

        else -> ErrorDataSpecification(
                title = strings[R.string.customer_chat_error_cant_load_title],
                message = strings[R.string.customer_chat_error_cant_load_message],
                primaryAction = strings[R.string.customer_chat_error_call_now],
                secondaryAction = strings[R.string.customer_chat_error_try_again],
                image = R.drawable.global_badge_mobile_connection_error,
                tag = "error.tag.chat.unknown_error"
        )
    }
}
