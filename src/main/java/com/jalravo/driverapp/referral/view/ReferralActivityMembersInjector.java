/*
 * Static setter that puts the given presenter straight into ReferralActivity's package-visible
 * presenter field.
 */
package com.jalravo.driverapp.referral.view;


import referral.presenter.ReferralPresenter;

public final class ReferralActivityMembersInjector {

  public static void injectDependency(ReferralActivity instance, ReferralPresenter dependency) {
    instance.presenter = dependency;
  }
}
