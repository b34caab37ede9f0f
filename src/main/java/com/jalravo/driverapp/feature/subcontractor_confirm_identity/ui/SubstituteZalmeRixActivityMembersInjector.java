package com.jalravo.driverapp.feature.subcontractor_confirm_identity.ui;

import Jg.b_2;

import app.rider.LogoutController;

import app.navigation4.ComposeNavigator;
import app.substitute.SubstituteRoutes;

public final class SubstituteZalmeRixActivityMembersInjector implements
    b_2<SubstituteZalmeRixActivity> {
  /**
   * Each method assigns one field directly, so settings, document and identity must be
   * non-private. A second call replaces the earlier value.
   */
  public static void injectSettingsDependencies(SubstituteZalmeRixActivity instance,
      ComposeNavigator settings) {
    instance.settings = settings;
  }

  public static void injectDocumentDependency(SubstituteZalmeRixActivity instance,
      LogoutController document) {
    instance.document = document;
  }

  public static void injectIdentityDependency(SubstituteZalmeRixActivity instance,
      SubstituteRoutes identity) {
    instance.identity = identity;
  }
}
