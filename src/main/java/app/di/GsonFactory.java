package app.di;

import android.content.Context;
import com.jalravo.driverapp.model.Strings;
import com.google.gson.Gson;

/**
 * Context and Strings are passed to createGson unchanged.
 */
public final class GsonFactory implements Vg.c_2<Gson> {
  public static Gson provideGson(NetworkModule networkModule, Context context, Strings strings) {
    return Vg.f_2.e(networkModule.createGson(context, strings));
  }
}
