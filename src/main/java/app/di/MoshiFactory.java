package app.di;

import com.jalravo.driverapp.moshiadapter.JSONObjectAdapter;

/**
 * The JSONObjectAdapter goes to createMoshi; MoshiConverterFactoryFactory takes a value of this
 * type.
 */
public final class MoshiFactory implements Vg.c_2<com.squareup.moshi.v_2> {
  public static com.squareup.moshi.v_2 provideMoshi(NetworkModule networkModule, JSONObjectAdapter jSONObjectAdapter) {
    return Vg.f_2.e(networkModule.createMoshi(jSONObjectAdapter));
  }
}
