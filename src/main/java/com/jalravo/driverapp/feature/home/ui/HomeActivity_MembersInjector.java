/*
 * Holds seven static setters, each writing one HomeActivity field directly, so those fields must
 * stay non-private and non-final.
 */
package com.jalravo.driverapp.feature.home.ui;


import app.device.VibrationHelper;
import app.pickup.tracking.IdentityCheckTracker;
import app.util.ExternalMapLauncher;

import com.jalravo.driverapp.DeepLinkHandler;

import home.HomeFeedListener;
import home.actions.HomeActionsController;

/**
 * Has only static methods and keeps no state, so callers never need an instance.
 */
public final class HomeActivity_MembersInjector {
  /**
   * Stores the argument as given, with no null check; calling a setter again replaces the earlier
   * value.
   */
  public static void injectPresenter(HomeActivity instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsHomeProvider(HomeActivity instance, HomeFeedListener analyticsHomeProvider) {
    instance.analyticsHomeProvider = analyticsHomeProvider;
  }

  public static void injectAnalyticsVerifyIdentityProvider(HomeActivity instance, IdentityCheckTracker analyticsVerifyIdentityProvider) {
    instance.analyticsVerifyIdentityProvider = analyticsVerifyIdentityProvider;
  }

  public static void injectVibrator(HomeActivity instance, VibrationHelper vibrator) {
    instance.vibrator = vibrator;
  }

  public static void injectExternalMapHelper(HomeActivity instance, ExternalMapLauncher externalMapHelper) {
    instance.externalMapHelper = externalMapHelper;
  }

  public static void injectHomeFeedActionsRepo(HomeActivity instance, HomeActionsController homeFeedActionsRepo) {
    instance.homeFeedActionsRepo = homeFeedActionsRepo;
  }

  public static void injectUriParser(HomeActivity instance, DeepLinkHandler uriParser) {
    instance.uriParser = uriParser;
  }
}
