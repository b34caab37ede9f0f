/*
 * Describes a button's confirmation as either an alert dialog built from four string
 * specifications, or None.
 */
package com.jalravo.driverapp.model

sealed class ButtonConfirmationUiModel {

    class AlertDialog(
        val title: StringSpecification,
        val message: StringSpecification,
        val positiveLabel: StringSpecification,
        val negativeLabel: StringSpecification
    ) : ButtonConfirmationUiModel() {

    }

    object None : ButtonConfirmationUiModel()

}
