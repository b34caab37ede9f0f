/*
 * Injects a ProfileEditPhonePresenter into the presenter field of a ProfileEditPhoneActivity. The
 * presenter comes from a provider or is passed straight to the static setter.
 */
package com.jalravo.driverapp.feature.profile.view;

import dagger.MembersInjector;
import emergencycontact.ProfileEditPhonePresenter;
import javax.inject.Provider;

public final class ProfileEditPhoneActivityMembersInjector implements MembersInjector<ProfileEditPhoneActivity> {
  private final Provider<ProfileEditPhonePresenter> presenterProvider;

  public ProfileEditPhoneActivityMembersInjector(
      Provider<ProfileEditPhonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }


  @Override
  public void injectMembers(ProfileEditPhoneActivity instance) {
    // The presenter provider is queried during injection, so nothing is fetched while this
    // injector is only being constructed.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProfileEditPhoneActivity instance,
      ProfileEditPhonePresenter presenter) {
    instance.presenter = presenter;
  }
}
