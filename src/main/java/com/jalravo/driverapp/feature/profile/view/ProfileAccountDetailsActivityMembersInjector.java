/*
 * Fills the presenter field of a ProfileAccountDetailsActivity from a provider. The static setter
 * can also be called on its own with an existing presenter.
 */
package com.jalravo.driverapp.feature.profile.view;

import dagger.MembersInjector;
import emergencycontact.AccountDetailsPresenter;
import javax.inject.Provider;

public final class ProfileAccountDetailsActivityMembersInjector implements MembersInjector<ProfileAccountDetailsActivity> {
  private final Provider<AccountDetailsPresenter> presenterProvider;

  public ProfileAccountDetailsActivityMembersInjector(
      Provider<AccountDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }


  @Override
  public void injectMembers(ProfileAccountDetailsActivity instance) {
    // Asks the provider for a presenter on each injection, so whether instances are shared depends
    // on the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProfileAccountDetailsActivity instance,
      AccountDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
