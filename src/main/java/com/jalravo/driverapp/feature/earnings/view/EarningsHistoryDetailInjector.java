/*
 * Hilt_EarningsHistoryDetailActivity casts its generated component to this type and calls inject
 * once.
 */
package com.jalravo.driverapp.feature.earnings.view;

public interface EarningsHistoryDetailInjector {
    void inject(EarningsHistoryDetailActivity instance);
}
