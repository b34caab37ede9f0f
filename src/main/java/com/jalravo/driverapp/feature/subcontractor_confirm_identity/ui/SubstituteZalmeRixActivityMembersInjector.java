package com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui;

import app.rider.LogoutController;

import app.navigation4.ComposeNavigator;
import app.substitute.SubstituteRoutes;

public final class SubstituteZalmeRixActivityMembersInjector {
  /**
   * Each method assigns one field directly, so composeActivityNavigator, logoutManager and navigation must be
   * non-private. A second call replaces the earlier value.
   */
  public static void injectComposeActivityNavigator(SubstituteZalmeRixActivity instance,
      ComposeNavigator composeActivityNavigator) {
    instance.composeActivityNavigator = composeActivityNavigator;
  }

  public static void injectLogoutManager(SubstituteZalmeRixActivity instance,
      LogoutController logoutManager) {
    instance.logoutManager = logoutManager;
  }

  public static void injectNavigation(SubstituteZalmeRixActivity instance,
      SubstituteRoutes navigation) {
    instance.navigation = navigation;
  }
}
