package com.jalravo.analytics.browser.view;

/**
 * The object from generatedComponent() must implement this, or inject() fails on its cast.
 */
public interface AnalyticsEventsActivityInjector {
    void injectAnalyticsEventsActivity(AnalyticsEventsActivity analyticsEventsActivity);
}
