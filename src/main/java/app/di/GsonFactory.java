/*
 * Creates the Gson instance from the Context and the Strings model via NetworkModule.createGson.
 * ChatFactory, EventEncoderFactory and GsonConverterFactoryFactory each take a Provider of this
 * type.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import android.content.Context;
import com.jalravo.driverapp.model.Strings;
import com.google.gson.Gson;

public final class GsonFactory implements Factory<Gson> {
  private final NetworkModule networkModule;
  private final Provider<Context> contextProvider;
  private final Provider<Strings> stringsProvider;

  public GsonFactory(NetworkModule networkModule, Provider<Context> contextProvider, Provider<Strings> stringsProvider) {
    this.networkModule = networkModule;
    this.contextProvider = contextProvider;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public Gson get() {
    return provideGson(networkModule, contextProvider.get(), stringsProvider.get());
  }

  public static Gson provideGson(NetworkModule networkModule, Context context, Strings strings) {
    // A null Gson is rejected here with a NullPointerException, so a Gson obtained through this
    // method is non-null.
    return Preconditions.checkNotNullFromProvides(networkModule.createGson(context, strings));
  }
}
