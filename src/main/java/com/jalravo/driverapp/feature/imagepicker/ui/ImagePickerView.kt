/*
 * Receives a chosen dialog action, which the activity forwards to the view model.
 */
package com.jalravo.driverapp.feature.imagepicker.ui

interface ImagePickerView {

    fun onAction(action: ImagePickerDialogData.DialogActionType)
}
