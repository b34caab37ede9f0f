package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.config.AppConfig;
import app.geofence.DirectionsService;

/**
 * Returns the DirectionsService that provideGoogleMapsApi builds; appConfig is used only by that
 * module method.
 */
public final class SessionFactory implements Factory<DirectionsService> {
  public static DirectionsService provideSession(MapsApiModule mapsApiModule, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(mapsApiModule.provideGoogleMapsApi(appConfig));
  }
}
