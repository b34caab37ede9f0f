/*
 * Puts an EditEmailPresenter from a provider into the presenter field of a
 * ProfileEditEmailActivity. The static setter allows assignment without a provider.
 */
package com.jalravo.driverapp.feature.profile.view;

import dagger.MembersInjector;
import emergencycontact.EditEmailPresenter;
import javax.inject.Provider;

public final class ProfileEditEmailActivityMembersInjector implements MembersInjector<ProfileEditEmailActivity> {
  private final Provider<EditEmailPresenter> presenterProvider;

  public ProfileEditEmailActivityMembersInjector(Provider<EditEmailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }


  @Override
  public void injectMembers(ProfileEditEmailActivity instance) {
    // Each injection takes a new get() from the provider, so the same activity injected twice
    // would be asked for a presenter twice.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProfileEditEmailActivity instance,
      EditEmailPresenter presenter) {
    instance.presenter = presenter;
  }
}
