/*
 * Declares the injection hook that ImagePickerBaseActivity casts its generated component to.
 */
package com.jalravo.driverapp.feature.imagepicker.ui;

public interface ImagePickerActivityInjector {
    void inject(ImagePickerActivity activity);
}
