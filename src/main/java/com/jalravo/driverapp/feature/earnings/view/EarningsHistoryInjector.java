/*
 * Hilt_EarningsHistoryActivity casts its generated component to this type and calls inject once.
 */
package com.jalravo.driverapp.feature.earnings.view;

public interface EarningsHistoryInjector {
    void inject(EarningsHistoryActivity instance);
}
