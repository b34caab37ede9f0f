/*
 * Supplies SharedPreferences for the Application through the static
 * AppModule.AppProviders.provideSharedPreferences, and which preferences are returned is decided
 * there.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import android.app.Application;
import android.content.SharedPreferences;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  public SharedPreferencesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(applicationProvider.get());
  }

  public static SharedPreferences provideSharedPreferences(Application application) {
    // A null preferences object becomes a NullPointerException instead of failing later at first
    // read.
    return Preconditions.checkNotNullFromProvides(AppModule.AppProviders.provideSharedPreferences(application));
  }
}
