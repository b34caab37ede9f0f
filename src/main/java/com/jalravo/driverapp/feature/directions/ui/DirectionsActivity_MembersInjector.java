/*
 * Static setters that write an external map launcher and a route overlay drawer straight into a
 * DirectionsActivity's fields, with no null check.
 */
package com.jalravo.driverapp.feature.directions.ui;

import app.util.ExternalMapLauncher;
import app.util.RouteOverlayDrawer;


public final class DirectionsActivity_MembersInjector {

  public static void injectExternalMapHelper(DirectionsActivity instance, ExternalMapLauncher externalMapHelper) {
    instance.externalMapHelper = externalMapHelper;
  }

  public static void injectMapUtil(DirectionsActivity instance, RouteOverlayDrawer mapUtil) {
    instance.mapUtil = mapUtil;
  }

}
