/*
 * The fragment's generated component must implement this, because ImagePickerBaseFragment casts to
 * it.
 */
package com.jalravo.driverapp.feature.imagepicker.ui;

public interface ImagePickerFragmentInjector {
    void inject(ImagePickerBottomSheet activity);
}
