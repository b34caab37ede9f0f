/*
 * Creates the RiderApi from a Retrofit instance via NetworkModule.createRiderApiService, reading
 * the Retrofit provider on every get(). ChatFactory takes a Provider of this API type.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import app.rider.api.RiderApi;
import retrofit2.Retrofit;

public final class RiderApiFactory implements Factory<RiderApi> {
  private final NetworkModule networkModule;
  private final Provider<Retrofit> retrofitProvider;

  public RiderApiFactory(NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
    this.networkModule = networkModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RiderApi get() {
    return provideRiderApi(networkModule, retrofitProvider.get());
  }

  public static RiderApi provideRiderApi(NetworkModule networkModule, Retrofit retrofit) {
    // A null API object throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(networkModule.createRiderApiService(retrofit));
  }
}
