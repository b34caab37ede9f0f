package com.jalravo.driverapp.feature.profile.view;

import dagger.MembersInjector;
import emergencycontact.ProfilePaymentDetailsPresenter;
import javax.inject.Provider;

public final class ProfilePaymentDetailsActivityMembersInjector implements MembersInjector<ProfilePaymentDetailsActivity> {
  private final Provider<ProfilePaymentDetailsPresenter> dependencyProvider;

  public ProfilePaymentDetailsActivityMembersInjector(
      Provider<ProfilePaymentDetailsPresenter> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }


  @Override
  public void injectMembers(ProfilePaymentDetailsActivity instance) {
    // Asks the provider on every call, so its scoping decides whether the same presenter comes
    // back.
    injectDependency(instance, dependencyProvider.get());
  }

  public static void injectDependency(ProfilePaymentDetailsActivity instance,
      ProfilePaymentDetailsPresenter dependency) {
    // Static so a caller can inject a given presenter; the field must not be private.
    instance.presenter = dependency;
  }
}
