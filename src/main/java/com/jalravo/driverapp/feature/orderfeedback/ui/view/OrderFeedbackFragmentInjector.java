/*
 * Contract the fragment component implements so Hilt_OrderFeedbackFragment can inject a
 * RiderSatisfactionBottomSheet.
 */
package com.jalravo.driverapp.feature.orderfeedback.ui.view;

public interface OrderFeedbackFragmentInjector {
    void injectOrderFeedbackFragment(RiderSatisfactionBottomSheet view);
}
