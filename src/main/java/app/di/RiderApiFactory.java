package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.rider.api.RiderApi;
import retrofit2.Retrofit;

/**
 * Builds the service from a ready Retrofit rather than from a URL and client.
 */
public final class RiderApiFactory implements Factory<RiderApi> {
  public static RiderApi provideRiderApi(NetworkModule networkModule, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(networkModule.createRiderApiService(retrofit));
  }
}
