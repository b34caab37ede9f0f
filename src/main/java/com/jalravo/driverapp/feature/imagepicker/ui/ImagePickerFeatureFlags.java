/*
 * Reports the image picker feature as on; isEnabled always returns true.
 */
package com.jalravo.driverapp.feature.imagepicker.ui;

public final class ImagePickerFeatureFlags {
    public static boolean isEnabled()
    {
        return true;
    }
}
