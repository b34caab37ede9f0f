package com.jalravo.driverapp.feature.profile.view;

import dagger.MembersInjector;
import emergencycontact.ProfileEditPhonePresenter;
import javax.inject.Provider;

public final class ProfileEditPhoneActivityMembersInjector implements MembersInjector<ProfileEditPhoneActivity> {
  private final Provider<ProfileEditPhonePresenter> dependencyProvider;

  public ProfileEditPhoneActivityMembersInjector(
      Provider<ProfileEditPhonePresenter> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }


  @Override
  public void injectMembers(ProfileEditPhoneActivity instance) {
    // Asks the provider on every call, so its scoping decides whether the same presenter comes
    // back.
    injectDependency(instance, dependencyProvider.get());
  }

  public static void injectDependency(ProfileEditPhoneActivity instance,
      ProfileEditPhonePresenter dependency) {
    // Writes the field directly, so presenter must not be private.
    instance.presenter = dependency;
  }
}
