/*
 * Hilt_EarningsActivity casts its generated component to this type and calls inject once.
 */
package com.jalravo.driverapp.feature.earnings.view;

public interface EarningsInjector {
    void inject(EarningsActivity instance);
}
