/*
 * Fills the presenter field of a ProfileEditPaymentDetailsActivity with a
 * ProfileEditPaymentDetailsPresenter from a provider. The static setter can assign a presenter
 * directly instead.
 */
package com.jalravo.driverapp.feature.profile.view;

import dagger.MembersInjector;
import emergencycontact.ProfileEditPaymentDetailsPresenter;
import javax.inject.Provider;

public final class ProfileEditPaymentDetailsActivityMembersInjector implements MembersInjector<ProfileEditPaymentDetailsActivity> {
  private final Provider<ProfileEditPaymentDetailsPresenter> presenterProvider;

  public ProfileEditPaymentDetailsActivityMembersInjector(
      Provider<ProfileEditPaymentDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }


  @Override
  public void injectMembers(ProfileEditPaymentDetailsActivity instance) {
    // Each injection makes a fresh call to get(); the provider's binding decides whether that
    // returns a new presenter or a shared one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProfileEditPaymentDetailsActivity instance,
      ProfileEditPaymentDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
