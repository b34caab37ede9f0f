package com.jalravo.driverapp.feature.in_app_support.ui.base;


import app.navigation4.ComposeNavigator;
import app.selfhelp2.SelfHelpNavigator;

/**
 * Each method assigns one GarvaTraActivity field directly, so those fields must stay
 * non-private and non-final.
 */
public final class GarvaTraActivity_MembersInjector {
  public static void injectGarvaTraNavigationMerger(GarvaTraActivity instance, SelfHelpNavigator garvaTraNavigationMerger) {
    instance.garvaTraNavigationMerger = garvaTraNavigationMerger;
  }

  public static void injectComposeActivityNavigator(GarvaTraActivity instance, ComposeNavigator composeActivityNavigator) {
    instance.composeActivityNavigator = composeActivityNavigator;
  }
}
