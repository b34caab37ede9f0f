/*
 * Builds UserConsentPresenter instances for the inject framework by holding one Provider for each
 * presenter constructor dependency. Nothing is resolved when the factory is created; each get()
 * asks the three providers for their values at that moment and routes them through newInstance.
 */
package com.ixsafen.android.sdk.capture.ui.userconsent;

import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor;
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.javax.inject.Provider;

import inject.Factory;

public final class UserConsentPresenter_Factory implements Factory<UserConsentPresenter> {
  private final Provider<UserConsentRepository> userConsentRepositoryProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public UserConsentPresenter_Factory(Provider<UserConsentRepository> userConsentRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.userConsentRepositoryProvider = userConsentRepositoryProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Resolves the providers in the order repository, analytics, schedulers, which matches the
   * presenter constructor's parameter order. No result is cached, so every call constructs a new
   * presenter.
   */
  @Override
  public UserConsentPresenter get() {
    return newInstance(userConsentRepositoryProvider.get(), analyticsInteractorProvider.get(), schedulersProvider.get());
  }

  /**
   * Only wraps the three providers; calling create triggers no provider lookups.
   */
  public static UserConsentPresenter_Factory create(
      Provider<UserConsentRepository> userConsentRepositoryProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new UserConsentPresenter_Factory(userConsentRepositoryProvider, analyticsInteractorProvider, schedulersProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build a presenter without going through any
   * providers.
   */
  public static UserConsentPresenter newInstance(UserConsentRepository userConsentRepository,
      AnalyticsInteractor analyticsInteractor, SchedulersProvider schedulersProvider) {
    return new UserConsentPresenter(userConsentRepository, analyticsInteractor, schedulersProvider);
  }
}
