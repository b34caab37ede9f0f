package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import com.jalravo.driverapp.model.Strings;
import com.google.gson.Gson;

/**
 * Context and Strings are passed to createGson unchanged.
 */
public final class GsonFactory implements Factory<Gson> {
  public static Gson provideGson(NetworkModule networkModule, Context context, Strings strings) {
    return Preconditions.checkNotNullFromProvides(networkModule.createGson(context, strings));
  }
}
