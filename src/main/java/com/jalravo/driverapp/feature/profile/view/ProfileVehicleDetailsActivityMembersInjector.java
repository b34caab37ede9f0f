package com.jalravo.driverapp.feature.profile.view;

import dagger.MembersInjector;
import emergencycontact.VehicleDetailsPresenter;
import javax.inject.Provider;

public final class ProfileVehicleDetailsActivityMembersInjector implements MembersInjector<ProfileVehicleDetailsActivity> {
  private final Provider<VehicleDetailsPresenter> dependencyProvider;

  public ProfileVehicleDetailsActivityMembersInjector(
      Provider<VehicleDetailsPresenter> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }


  @Override
  public void injectMembers(ProfileVehicleDetailsActivity instance) {
    // Asks the provider on every call, so its scoping decides whether the same presenter comes
    // back.
    injectDependency(instance, dependencyProvider.get());
  }

  public static void injectDependency(ProfileVehicleDetailsActivity instance,
      VehicleDetailsPresenter dependency) {
    // Static so a caller can inject a given presenter; the field must not be private.
    instance.presenter = dependency;
  }
}
