/*
 * Provides the presenter field of a ProfilePaymentDetailsActivity with a
 * ProfilePaymentDetailsPresenter. The presenter is taken from a provider or passed to the static
 * setter.
 */
package com.jalravo.driverapp.feature.profile.view;

import dagger.MembersInjector;
import emergencycontact.ProfilePaymentDetailsPresenter;
import javax.inject.Provider;

public final class ProfilePaymentDetailsActivityMembersInjector implements MembersInjector<ProfilePaymentDetailsActivity> {
  private final Provider<ProfilePaymentDetailsPresenter> presenterProvider;

  public ProfilePaymentDetailsActivityMembersInjector(
      Provider<ProfilePaymentDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }


  @Override
  public void injectMembers(ProfilePaymentDetailsActivity instance) {
    // The provider is asked at injection time; whether the returned presenter is shared depends on
    // that provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProfilePaymentDetailsActivity instance,
      ProfilePaymentDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
