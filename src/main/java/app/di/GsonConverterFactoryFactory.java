package app.di;

import com.google.gson.Gson;

/**
 * Wraps the Gson value; ApiInterfaceFactory and TelemetryApiFactory take this converter type.
 */
public final class GsonConverterFactoryFactory implements Vg.c_2<Oj.a_2> {
  public static Oj.a_2 provideGsonConverterFactory(NetworkModule networkModule, Gson gson) {
    return Vg.f_2.e(networkModule.createGsonConverterFactory(gson));
  }
}
