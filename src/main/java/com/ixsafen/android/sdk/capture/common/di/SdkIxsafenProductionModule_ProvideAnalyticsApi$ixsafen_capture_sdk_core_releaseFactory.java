/*
 * Produces the AnalyticsApi by delegating to the SdkIxsafenProductionModule singleton with an
 * EnterpriseConfig and two analytics sources. Unlike the other factories in this package, get()
 * hands over the EnterpriseAnalytics and SegmentAnalytics providers themselves rather than their
 * values, so this factory never builds either analytics object; only the module method can ask for
 * them, and how often is up to it. EnterpriseConfig alone is resolved here, once per get().
 */
package com.ixsafen.android.sdk.capture.common.di;

import com.ixsafen.android.sdk.capture.analytics.AnalyticsApi;
import com.ixsafen.android.sdk.capture.analytics.EnterpriseAnalytics;
import com.ixsafen.android.sdk.capture.analytics.SegmentAnalytics;
import com.ixsafen.android.sdk.capture.config.EnterpriseConfig;
import com.ixsafen.javax.inject.Provider;

import cu.b_2;
import cu.d_2;

/**
 * Calls SdkIxsafenProductionModule.INSTANCE directly, so unlike the SdkModule factories it holds no
 * module field and create() needs none.
 */
public final class SdkIxsafenProductionModule_ProvideAnalyticsApi$ixsafen_capture_sdk_core_releaseFactory implements b_2<AnalyticsApi> {
  private final Provider<EnterpriseAnalytics> enterpriseAnalyticsProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<EnterpriseConfig> enterpriseConfigProvider;

  public SdkIxsafenProductionModule_ProvideAnalyticsApi$ixsafen_capture_sdk_core_releaseFactory(
      Provider<EnterpriseAnalytics> enterpriseAnalyticsProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<EnterpriseConfig> enterpriseConfigProvider) {
    this.enterpriseAnalyticsProvider = enterpriseAnalyticsProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.enterpriseConfigProvider = enterpriseConfigProvider;
  }

  @Override
  public AnalyticsApi get() {
    // Each get() calls enterpriseConfigProvider.get() exactly once and neither analytics provider,
    // so a new AnalyticsApi is requested from the module on every call.
    return provideAnalyticsApi$ixsafen_capture_sdk_core_release(enterpriseAnalyticsProvider, segmentAnalyticsProvider, enterpriseConfigProvider.get());
  }

  public static SdkIxsafenProductionModule_ProvideAnalyticsApi$ixsafen_capture_sdk_core_releaseFactory create(
      Provider<EnterpriseAnalytics> enterpriseAnalyticsProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<EnterpriseConfig> enterpriseConfigProvider) {
    return new SdkIxsafenProductionModule_ProvideAnalyticsApi$ixsafen_capture_sdk_core_releaseFactory(enterpriseAnalyticsProvider, segmentAnalyticsProvider, enterpriseConfigProvider);
  }

  public static AnalyticsApi provideAnalyticsApi$ixsafen_capture_sdk_core_release(
      Provider<EnterpriseAnalytics> enterpriseAnalytics,
      Provider<SegmentAnalytics> segmentAnalytics, EnterpriseConfig enterpriseConfig) {
    // As in every module-backed factory here, the module's result passes through d_2.d and that
    // value is returned.
    return d_2.d(SdkIxsafenProductionModule.INSTANCE.provideAnalyticsApi$ixsafen_capture_sdk_core_release(enterpriseAnalytics, segmentAnalytics, enterpriseConfig));
  }
}
