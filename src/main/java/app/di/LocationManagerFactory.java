package app.di;

import android.app.Application;
import android.location.LocationManager;

/**
 * Needs the Application itself, not just any Context, to obtain the LocationManager.
 */
public final class LocationManagerFactory implements Vg.c_2<LocationManager> {
  public static LocationManager provideLocationManager(Application application) {
    return Vg.f_2.e(SystemServices.INSTANCE.getLocationManager(application));
  }
}
