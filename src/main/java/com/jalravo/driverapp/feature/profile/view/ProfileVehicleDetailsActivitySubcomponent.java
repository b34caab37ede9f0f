/*
 * Declares the inject call used by ProfileVehicleDetailsActivityBase.injectOnce.
 */
package com.jalravo.driverapp.feature.profile.view;

public interface ProfileVehicleDetailsActivitySubcomponent {
    void inject(ProfileVehicleDetailsActivity activity);
}
