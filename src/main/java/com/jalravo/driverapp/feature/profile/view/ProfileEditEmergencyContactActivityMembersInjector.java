package com.jalravo.driverapp.feature.profile.view;

import dagger.MembersInjector;
import emergencycontact.EmergencyContactPresenter;
import javax.inject.Provider;

public final class ProfileEditEmergencyContactActivityMembersInjector implements MembersInjector<ProfileEditEmergencyContactActivity> {
  private final Provider<EmergencyContactPresenter> dependencyProvider;

  public ProfileEditEmergencyContactActivityMembersInjector(
      Provider<EmergencyContactPresenter> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }


  @Override
  public void injectMembers(ProfileEditEmergencyContactActivity instance) {
    // Asks the provider on every call, so its scoping decides whether the same presenter comes
    // back.
    injectDependency(instance, dependencyProvider.get());
  }

  public static void injectDependency(ProfileEditEmergencyContactActivity instance,
      EmergencyContactPresenter dependency) {
    // Writes the field directly, so presenter must not be private in the activity.
    instance.presenter = dependency;
  }
}
