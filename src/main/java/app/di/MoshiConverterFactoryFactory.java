package app.di;

/**
 * Wraps the Moshi value; IdentityTokenApiFactory and RetrofitFactory take this converter type.
 */
public final class MoshiConverterFactoryFactory implements Vg.c_2<Pj.a_2> {
  public static Pj.a_2 provideMoshiConverterFactory(NetworkModule networkModule, com.squareup.moshi.v_2 moshi) {
    return Vg.f_2.e(networkModule.createMoshiConverterFactory(moshi));
  }
}
