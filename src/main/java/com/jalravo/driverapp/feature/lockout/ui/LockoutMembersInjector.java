package com.jalravo.driverapp.feature.lockout.ui;

import dagger.MembersInjector;

import app.navigation4.ComposeNavigator;

public final class LockoutMembersInjector implements MembersInjector<LockoutActivity> {
  /**
   * Assigns the navigator field directly, so it must stay visible within this package.
   */
  public static void injectFields(LockoutActivity instance,
      ComposeNavigator composeActivityNavigator) {
    instance.composeActivityNavigator = composeActivityNavigator;
  }
}
