/*
 * Wraps the generated inflate call as a plain function from LayoutInflater to the sheet's binding,
 * so it can be passed wherever an inflating lambda is expected.
 */
package com.jalravo.driverapp.feature.imagepicker.ui

import android.view.LayoutInflater
import app.imagepicker.binding.ImagePickerSheetBinding as ImagePickerBottomSheetDialogFragmentBinding

internal object BindingInflater : (LayoutInflater) -> ImagePickerBottomSheetDialogFragmentBinding {
    override fun invoke(inflater: LayoutInflater): ImagePickerBottomSheetDialogFragmentBinding =
        ImagePickerBottomSheetDialogFragmentBinding.inflate(inflater)
}
