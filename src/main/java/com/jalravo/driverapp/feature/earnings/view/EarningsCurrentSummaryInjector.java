/*
 * Hilt_EarningsCurrentSummaryActivity casts its generated component to this type and calls inject
 * once.
 */
package com.jalravo.driverapp.feature.earnings.view;

public interface EarningsCurrentSummaryInjector {
    void inject(EarningsCurrentSummaryActivity instance);
}
