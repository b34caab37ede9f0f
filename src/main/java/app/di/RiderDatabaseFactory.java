/*
 * Supplies the RiderDatabase from the Context through the static
 * AppModule.AppProviders.provideRiderDatabase, with no module instance.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import android.content.Context;
import com.jalravo.driverapp.feature.calendarsync.ui.RiderDatabase;

public final class RiderDatabaseFactory implements Factory<RiderDatabase> {
  private final Provider<Context> contextProvider;

  public RiderDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RiderDatabase get() {
    return provideRiderDatabase(contextProvider.get());
  }

  public static RiderDatabase provideRiderDatabase(Context context) {
    // Each call invokes provideRiderDatabase again, so any reuse of one database object depends on
    // that method or on outer scoping; a null throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.AppProviders.provideRiderDatabase(context));
  }
}
