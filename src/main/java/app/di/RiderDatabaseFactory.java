package app.di;

import android.content.Context;
import com.jalravo.driverapp.feature.calendarsync.ui.RiderDatabase;

/**
 * The AppModule companion creates the database from a Context.
 */
public final class RiderDatabaseFactory implements Vg.c_2<RiderDatabase> {
  public static RiderDatabase provideRiderDatabase(Context context) {
    return Vg.f_2.e(AppModule.Companion.provideRiderDatabase(context));
  }
}
