/*
 * Creates the DeliveryFlowApi from a Retrofit instance via NetworkModule.createRiderDeliveryApi,
 * reading the Retrofit provider on every get(). RiderApiFactory builds its API from a Retrofit in
 * the same way.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import app.rider.api.DeliveryFlowApi;
import retrofit2.Retrofit;

public final class DeliveryFlowApiFactory implements Factory<DeliveryFlowApi> {
  private final NetworkModule networkModule;
  private final Provider<Retrofit> retrofitProvider;

  public DeliveryFlowApiFactory(NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
    this.networkModule = networkModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeliveryFlowApi get() {
    return provideDeliveryFlowApi(networkModule, retrofitProvider.get());
  }

  public static DeliveryFlowApi provideDeliveryFlowApi(NetworkModule networkModule, Retrofit retrofit) {
    // A null API object from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(networkModule.createRiderDeliveryApi(retrofit));
  }
}
