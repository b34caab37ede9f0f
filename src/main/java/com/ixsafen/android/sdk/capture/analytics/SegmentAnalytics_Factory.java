/*
 * Builds a SegmentAnalytics around an Analytics object taken from the injected provider; create()
 * makes a new factory on each call, so the factory itself is not shared.
 */
package com.ixsafen.android.sdk.capture.analytics;

import com.ixsafen.javax.inject.Provider;
import com.ixsafen.segment.analytics.Analytics;

import cu.b_2;

public final class SegmentAnalytics_Factory implements b_2<SegmentAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public SegmentAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SegmentAnalytics get() {
    // The provider is asked anew on every get(), so whether separate instances share one Analytics
    // depends on that provider.
    return newInstance(analyticsProvider.get());
  }

  public static SegmentAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new SegmentAnalytics_Factory(analyticsProvider);
  }

  public static SegmentAnalytics newInstance(Analytics analytics) {
    return new SegmentAnalytics(analytics);
  }
}
