package app.di;

import app.config.AppConfig;
import app.geofence.DirectionsService;

/**
 * Returns the DirectionsService that provideGoogleMapsApi builds; appConfig is used only by that
 * module method.
 */
public final class SessionFactory implements Vg.c_2<DirectionsService> {
  public static DirectionsService provideSession(MapsApiModule mapsApiModule, AppConfig appConfig) {
    return Vg.f_2.e(mapsApiModule.provideGoogleMapsApi(appConfig));
  }
}
