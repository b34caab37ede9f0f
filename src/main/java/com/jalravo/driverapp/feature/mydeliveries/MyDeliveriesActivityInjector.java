/*
 * Contract the activity component implements so Hilt_MyDeliveriesActivity can inject a
 * MyDeliveriesActivity.
 */
package com.jalravo.driverapp.feature.mydeliveries;

public interface MyDeliveriesActivityInjector {
    void injectMyDeliveriesActivity(MyDeliveriesActivity activity);
}
