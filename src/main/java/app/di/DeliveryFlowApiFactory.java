package app.di;

import app.rider.api.DeliveryFlowApi;
import retrofit2.Retrofit;

/**
 * Follows the same Retrofit-based path as RiderApiFactory, but through createRiderDeliveryApi.
 */
public final class DeliveryFlowApiFactory implements Vg.c_2<DeliveryFlowApi> {
  public static DeliveryFlowApi provideDeliveryFlowApi(NetworkModule networkModule, Retrofit retrofit) {
    return Vg.f_2.e(networkModule.createRiderDeliveryApi(retrofit));
  }
}
