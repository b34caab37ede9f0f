/*
 * Builds a SegmentInteractor from an AnalyticsApi and an IdentityInteractor, both taken from the
 * providers given to create() or the constructor; each get() resolves both providers and returns a
 * new object.
 */
package com.ixsafen.android.sdk.capture.analytics;

import com.ixsafen.javax.inject.Provider;

import cu.b_2;

public final class SegmentInteractor_Factory implements b_2<SegmentInteractor> {
  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<IdentityInteractor> identityInteractorProvider;

  public SegmentInteractor_Factory(Provider<AnalyticsApi> analyticsApiProvider,
      Provider<IdentityInteractor> identityInteractorProvider) {
    this.analyticsApiProvider = analyticsApiProvider;
    this.identityInteractorProvider = identityInteractorProvider;
  }

  @Override
  public SegmentInteractor get() {
    // The providers are read in constructor order, AnalyticsApi first, matching newInstance's
    // parameters; the two types differ, so a swapped order would not compile.
    return newInstance(analyticsApiProvider.get(), identityInteractorProvider.get());
  }

  public static SegmentInteractor_Factory create(Provider<AnalyticsApi> analyticsApiProvider,
      Provider<IdentityInteractor> identityInteractorProvider) {
    return new SegmentInteractor_Factory(analyticsApiProvider, identityInteractorProvider);
  }

  public static SegmentInteractor newInstance(AnalyticsApi analyticsApi,
      IdentityInteractor identityInteractor) {
    return new SegmentInteractor(analyticsApi, identityInteractor);
  }
}
