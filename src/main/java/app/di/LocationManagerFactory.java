/*
 * Obtains the platform LocationManager for the Application through
 * SystemServices.Companion.locationManager, with no module instance involved.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import android.app.Application;
import android.location.LocationManager;

public final class LocationManagerFactory implements Factory<LocationManager> {
  private final Provider<Application> applicationProvider;

  public LocationManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager(applicationProvider.get());
  }

  public static LocationManager provideLocationManager(Application application) {
    // A null service from SystemServices is reported as a NullPointerException here instead of at
    // its first use.
    return Preconditions.checkNotNullFromProvides(SystemServices.Companion.locationManager(application));
  }
}
