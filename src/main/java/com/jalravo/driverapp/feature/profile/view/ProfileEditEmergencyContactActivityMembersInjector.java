/*
 * Injects an EmergencyContactPresenter into the presenter field of a
 * ProfileEditEmergencyContactActivity. The static injectPresenter can also assign a presenter that
 * the caller already has.
 */
package com.jalravo.driverapp.feature.profile.view;

import dagger.MembersInjector;
import emergencycontact.EmergencyContactPresenter;
import javax.inject.Provider;

public final class ProfileEditEmergencyContactActivityMembersInjector implements MembersInjector<ProfileEditEmergencyContactActivity> {
  private final Provider<EmergencyContactPresenter> presenterProvider;

  public ProfileEditEmergencyContactActivityMembersInjector(
      Provider<EmergencyContactPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }


  @Override
  public void injectMembers(ProfileEditEmergencyContactActivity instance) {
    // The presenter is fetched from the provider at injection time, not when this injector is
    // built.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProfileEditEmergencyContactActivity instance,
      EmergencyContactPresenter presenter) {
    instance.presenter = presenter;
  }
}
