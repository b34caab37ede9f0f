package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.app.Application;
import android.location.LocationManager;

/**
 * Needs the Application itself, not just any Context, to obtain the LocationManager.
 */
public final class LocationManagerFactory implements Factory<LocationManager> {
  public static LocationManager provideLocationManager(Application application) {
    return Preconditions.checkNotNullFromProvides(SystemServices.INSTANCE.getLocationManager(application));
  }
}
