/*
 * Hilt_EarningsDailyActivity casts its generated component to this type and calls inject once.
 */
package com.jalravo.driverapp.feature.earnings.view;

public interface EarningsDailyInjector {
    void inject(EarningsDailyActivity instance);
}
