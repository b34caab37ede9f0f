/*
 * Contract the activity component implements so Hilt_OrderFeedbackActivity can inject an
 * OrderFeedbackActivity.
 */
package com.jalravo.driverapp.feature.orderfeedback.ui.view;

public interface OrderFeedbackActivityInjector {
    void injectOrderFeedbackActivity(OrderFeedbackActivity activity);
}
