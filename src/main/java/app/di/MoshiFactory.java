package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.jalravo.driverapp.moshiadapter.JSONObjectAdapter;

/**
 * The JSONObjectAdapter goes to createMoshi; MoshiConverterFactoryFactory takes a value of this
 * type.
 */
public final class MoshiFactory implements Factory<com.squareup.moshi.v_2> {
  public static com.squareup.moshi.v_2 provideMoshi(NetworkModule networkModule, JSONObjectAdapter jSONObjectAdapter) {
    return Preconditions.checkNotNullFromProvides(networkModule.createMoshi(jSONObjectAdapter));
  }
}
