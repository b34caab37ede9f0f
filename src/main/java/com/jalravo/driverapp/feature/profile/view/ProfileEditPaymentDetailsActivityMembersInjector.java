package com.jalravo.driverapp.feature.profile.view;

import dagger.MembersInjector;
import emergencycontact.ProfileEditPaymentDetailsPresenter;
import javax.inject.Provider;

public final class ProfileEditPaymentDetailsActivityMembersInjector implements MembersInjector<ProfileEditPaymentDetailsActivity> {
  private final Provider<ProfileEditPaymentDetailsPresenter> dependencyProvider;

  public ProfileEditPaymentDetailsActivityMembersInjector(
      Provider<ProfileEditPaymentDetailsPresenter> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }


  @Override
  public void injectMembers(ProfileEditPaymentDetailsActivity instance) {
    // Asks the provider on every call, so its scoping decides whether the same presenter comes
    // back.
    injectDependency(instance, dependencyProvider.get());
  }

  public static void injectDependency(ProfileEditPaymentDetailsActivity instance,
      ProfileEditPaymentDetailsPresenter dependency) {
    // Static so a caller can inject a given presenter; writes the field directly, so it must not
    // be private.
    instance.presenter = dependency;
  }
}
