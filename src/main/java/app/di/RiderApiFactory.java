package app.di;

import app.rider.api.RiderApi;
import retrofit2.Retrofit;

/**
 * Builds the service from a ready Retrofit rather than from a URL and client.
 */
public final class RiderApiFactory implements Vg.c_2<RiderApi> {
  public static RiderApi provideRiderApi(NetworkModule networkModule, Retrofit retrofit) {
    return Vg.f_2.e(networkModule.createRiderApiService(retrofit));
  }
}
