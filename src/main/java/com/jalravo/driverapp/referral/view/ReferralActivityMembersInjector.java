package com.jalravo.driverapp.referral.view;

import Jg.b_2;

import referral.presenter.ReferralPresenter;

public final class ReferralActivityMembersInjector implements b_2<ReferralActivity> {

  /**
   * Writes the field directly, so presenter must stay visible in this package.
   */
  public static void injectDependency(ReferralActivity instance, ReferralPresenter dependency) {
    instance.presenter = dependency;
  }
}
