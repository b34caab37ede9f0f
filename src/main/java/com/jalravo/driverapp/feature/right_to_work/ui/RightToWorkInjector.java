/*
 * Declares the inject call that BaseRightToWorkActivity makes on its component for a
 * RightToWorkActivity.
 */
package com.jalravo.driverapp.feature.right_to_work.ui;

public interface RightToWorkInjector {
    void inject(RightToWorkActivity rightToWorkActivity);
}
