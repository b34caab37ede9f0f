/*
 * Creates the Moshi instance via NetworkModule.createMoshi, giving it the JSONObjectAdapter
 * resolved on each get(). MoshiConverterFactoryFactory consumes the Moshi type.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import com.jalravo.driverapp.moshiadapter.JSONObjectAdapter;

public final class MoshiFactory implements Factory<com.squareup.moshi.Moshi> {
  private final NetworkModule networkModule;
  private final Provider<JSONObjectAdapter> jSONObjectAdapterProvider;

  public MoshiFactory(NetworkModule networkModule, Provider<JSONObjectAdapter> jSONObjectAdapterProvider) {
    this.networkModule = networkModule;
    this.jSONObjectAdapterProvider = jSONObjectAdapterProvider;
  }

  @Override
  public com.squareup.moshi.Moshi get() {
    return provideMoshi(networkModule, jSONObjectAdapterProvider.get());
  }

  public static com.squareup.moshi.Moshi provideMoshi(NetworkModule networkModule, JSONObjectAdapter jSONObjectAdapter) {
    // A null Moshi from createMoshi is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(networkModule.createMoshi(jSONObjectAdapter));
  }
}
