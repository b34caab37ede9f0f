package com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui;

import app.rider.LogoutController;

import app.navigation4.ComposeNavigator;
import app.substitute.SubstituteRoutes;

public final class SubstituteZalmeRixActivityMembersInjector {
  /**
   * Each method assigns one field directly, so composeActivityNavigator, logoutManager and navigation must be
   * non-private. A second call replaces the earlier value.
   */
  public static void injectSettingsDependencies(SubstituteZalmeRixActivity instance,
      ComposeNavigator settings) {
    instance.composeActivityNavigator = settings;
  }

  public static void injectDocumentDependency(SubstituteZalmeRixActivity instance,
      LogoutController document) {
    instance.logoutManager = document;
  }

  public static void injectIdentityDependency(SubstituteZalmeRixActivity instance,
      SubstituteRoutes identity) {
    instance.navigation = identity;
  }
}
