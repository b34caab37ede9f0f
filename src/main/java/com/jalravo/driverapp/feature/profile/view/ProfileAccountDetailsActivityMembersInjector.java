package com.jalravo.driverapp.feature.profile.view;

import dagger.MembersInjector;
import emergencycontact.AccountDetailsPresenter;
import javax.inject.Provider;

public final class ProfileAccountDetailsActivityMembersInjector implements MembersInjector<ProfileAccountDetailsActivity> {
  private final Provider<AccountDetailsPresenter> dependencyProvider;

  public ProfileAccountDetailsActivityMembersInjector(
      Provider<AccountDetailsPresenter> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }


  @Override
  public void injectMembers(ProfileAccountDetailsActivity instance) {
    // Asks the provider on every call, so its scoping decides whether the same presenter comes
    // back.
    injectDependency(instance, dependencyProvider.get());
  }

  public static void injectDependency(ProfileAccountDetailsActivity instance,
      AccountDetailsPresenter dependency) {
    // Static so a caller can inject a given presenter; the field must not be private.
    instance.presenter = dependency;
  }
}
