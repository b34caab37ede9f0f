package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.rider.api.DeliveryFlowApi;
import retrofit2.Retrofit;

/**
 * Follows the same Retrofit-based path as RiderApiFactory, but through createRiderDeliveryApi.
 */
public final class DeliveryFlowApiFactory implements Factory<DeliveryFlowApi> {
  public static DeliveryFlowApi provideDeliveryFlowApi(NetworkModule networkModule, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(networkModule.createRiderDeliveryApi(retrofit));
  }
}
