/*
 * Sets the presenter field of a ProfileVehicleDetailsActivity from a provider of
 * VehicleDetailsPresenter. The static setter takes a presenter directly.
 */
package com.jalravo.driverapp.feature.profile.view;

import dagger.MembersInjector;
import emergencycontact.VehicleDetailsPresenter;
import javax.inject.Provider;

public final class ProfileVehicleDetailsActivityMembersInjector implements MembersInjector<ProfileVehicleDetailsActivity> {
  private final Provider<VehicleDetailsPresenter> presenterProvider;

  public ProfileVehicleDetailsActivityMembersInjector(
      Provider<VehicleDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }


  @Override
  public void injectMembers(ProfileVehicleDetailsActivity instance) {
    // A fresh get() is made on every injection, not cached by this injector.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProfileVehicleDetailsActivity instance,
      VehicleDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
