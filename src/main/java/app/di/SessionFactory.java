/*
 * Produces the DirectionsService by passing the AppConfig to MapsApiModule.provideGoogleMapsApi.
 * The maps module is fixed at construction, and the config is read on every get().
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import app.config.AppConfig;
import app.geofence.DirectionsService;

public final class SessionFactory implements Factory<DirectionsService> {
  private final MapsApiModule mapsApiModule;
  private final Provider<AppConfig> appConfigProvider;

  public SessionFactory(MapsApiModule mapsApiModule, Provider<AppConfig> appConfigProvider) {
    this.mapsApiModule = mapsApiModule;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DirectionsService get() {
    return provideSession(mapsApiModule, appConfigProvider.get());
  }

  public static DirectionsService provideSession(MapsApiModule mapsApiModule, AppConfig appConfig) {
    // A null service from the maps module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(mapsApiModule.provideGoogleMapsApi(appConfig));
  }
}
