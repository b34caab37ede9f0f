package com.jalravo.driverapp.feature.profile.view;

import dagger.MembersInjector;
import emergencycontact.EditEmailPresenter;
import javax.inject.Provider;

public final class ProfileEditEmailActivityMembersInjector implements MembersInjector<ProfileEditEmailActivity> {
  private final Provider<EditEmailPresenter> dependencyProvider;

  public ProfileEditEmailActivityMembersInjector(Provider<EditEmailPresenter> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }


  @Override
  public void injectMembers(ProfileEditEmailActivity instance) {
    // Asks the provider on every call, so its scoping decides whether the same presenter comes
    // back.
    injectDependency(instance, dependencyProvider.get());
  }

  public static void injectDependency(ProfileEditEmailActivity instance,
      EditEmailPresenter dependency) {
    // Writes the field directly, so presenter must not be private.
    instance.presenter = dependency;
  }
}
