/*
 * Hilt_EarningsDeliveryDetailActivity casts its generated component to this type and calls inject
 * once.
 */
package com.jalravo.driverapp.feature.earnings.view;

public interface EarningsDeliveryDetailInjector {
    void inject(EarningsDeliveryDetailActivity instance);
}
