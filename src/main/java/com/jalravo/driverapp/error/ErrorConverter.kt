/*
 * Turns a throwable into dialog state by asking SimpleErrorBehaviour for the specification that
 * matches the error and display type. It then copies that specification's title, message and
 * primary action label into either a plain alert dialog or an icon dialog. In both forms, the
 * caller's callback is wired to the single positive button.
 */
package com.jalravo.driverapp.error

import app.banner.IconState
import app.dialog.RiderIconDialogState
import app.dialog.RiderAlertDialogState
import app.home.state.UiKitButtonState
import com.jalravo.driverapp.exception.behaviour.ErrorDataType
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour

open class ErrorConverter(private val simpleError: SimpleErrorBehaviour) {

    fun convert(
        error: Throwable,
        type: ErrorDataType = ErrorDataType.Dialog,
        positiveCallback: () -> Unit
    ): RiderAlertDialogState {
        val specification = simpleError.specificationFor(error, type)
        return RiderAlertDialogState(
            title = specification.title,
            text = specification.message,
            positive = RiderAlertDialogState.Action(
                text = specification.primaryAction,
                onClick = positiveCallback
            )
        )
    }

    fun convertWithIcon(
        error: Throwable,
        type: ErrorDataType = ErrorDataType.Dialog,
        positiveCallback: () -> Unit
    ): RiderIconDialogState {
        val specification = simpleError.specificationFor(error, type)
        return RiderIconDialogState(
            title = specification.title,
            text = specification.message,
            iconState = specification.image?.let { IconState(it) },
            primaryAction = UiKitButtonState(
                text = specification.primaryAction,
                buttonClickListener = positiveCallback
            )
        )
    }
}
