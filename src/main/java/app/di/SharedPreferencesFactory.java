package app.di;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Requires the Application; the AppModule companion supplies the preferences.
 */
public final class SharedPreferencesFactory implements Vg.c_2<SharedPreferences> {
  public static SharedPreferences provideSharedPreferences(Application application) {
    return Vg.f_2.e(AppModule.Companion.provideSharedPreferences(application));
  }
}
