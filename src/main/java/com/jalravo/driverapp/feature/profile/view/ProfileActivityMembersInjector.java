/*
 * Sets the two injected fields of a ProfileActivity: an IdentityCheckTracker and a
 * ProfilePresenter. injectMembers fetches one of each from its providers, and the static setters
 * assign them directly.
 */
package com.jalravo.driverapp.feature.profile.view;

import app.pickup.tracking.IdentityCheckTracker;
import dagger.MembersInjector;
import emergencycontact.ProfilePresenter;
import javax.inject.Provider;

public final class ProfileActivityMembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<IdentityCheckTracker> verifyIdentityAnalyticsProvider;

  private final Provider<ProfilePresenter> presenterProvider;

  public ProfileActivityMembersInjector(
      Provider<IdentityCheckTracker> verifyIdentityAnalyticsProvider,
      Provider<ProfilePresenter> presenterProvider) {
    this.verifyIdentityAnalyticsProvider = verifyIdentityAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }


  @Override
  public void injectMembers(ProfileActivity instance) {
    // The tracker is fetched and assigned before the presenter, so the presenter provider is asked
    // only after the tracker assignment has returned.
    injectVerifyIdentityAnalytics(instance, verifyIdentityAnalyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectVerifyIdentityAnalytics(ProfileActivity instance,
      IdentityCheckTracker analyticsVerifyIdentityProvider) {
    instance.analyticsVerifyIdentityProvider = analyticsVerifyIdentityProvider;
  }

  public static void injectPresenter(ProfileActivity instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
