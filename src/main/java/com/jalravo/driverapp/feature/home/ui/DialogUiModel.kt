package com.jalravo.driverapp.feature.home.ui

import com.jalravo.driverapp.model.StringSpecification

/**
 * A dialog the home screen shows over its map, or none.
 */
sealed class DialogUiModel {
    object NoDialog : DialogUiModel()

    data class DialogContent(
        val title: StringSpecification,
        val message: StringSpecification,
        val actionForButton1: TextAction,
        val actionForButton2: TextAction?,
        val isDismissible: Boolean,
    ) : DialogUiModel()
}
