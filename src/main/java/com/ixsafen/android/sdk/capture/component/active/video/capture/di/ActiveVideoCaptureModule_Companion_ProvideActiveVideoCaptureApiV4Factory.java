/*
 * Wraps an IxsafenFetcher into the ActiveVideoCaptureApi by calling
 * ActiveVideoCaptureModule.Companion_2 and returning its result through
 * Preconditions.checkNotNullFromProvides. get() resolves the fetcher provider and uses the static
 * provide method. DaggerActiveVideoCaptureComponent calls that static method directly with the
 * fetcher it was created with.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.di;

import com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.ActiveVideoCaptureApi;
import com.ixsafen.api.client.IxsafenFetcher;
import com.ixsafen.javax.inject.Provider;

import cu.Factory;
import cu.Preconditions;

/**
 * Supplies ActiveVideoCaptureApi built on the given IxsafenFetcher through the module companion's
 * V4 method.
 */
public final class ActiveVideoCaptureModule_Companion_ProvideActiveVideoCaptureApiV4Factory implements Factory<ActiveVideoCaptureApi> {
  private final Provider<IxsafenFetcher> ixsafenFetcherProvider;

  public ActiveVideoCaptureModule_Companion_ProvideActiveVideoCaptureApiV4Factory(
      Provider<IxsafenFetcher> ixsafenFetcherProvider) {
    this.ixsafenFetcherProvider = ixsafenFetcherProvider;
  }

  public static ActiveVideoCaptureModule_Companion_ProvideActiveVideoCaptureApiV4Factory create(
      Provider<IxsafenFetcher> ixsafenFetcherProvider) {
    return new ActiveVideoCaptureModule_Companion_ProvideActiveVideoCaptureApiV4Factory(ixsafenFetcherProvider);
  }

  /**
   * Keeps no state, so each call goes to the companion again; this class holds no earlier
   * ActiveVideoCaptureApi.
   */
  public static ActiveVideoCaptureApi provideActiveVideoCaptureApiV4(IxsafenFetcher ixsafenFetcher) {
    return Preconditions.checkNotNullFromProvides(ActiveVideoCaptureModule.Companion_2.provideActiveVideoCaptureApiV4(ixsafenFetcher));
  }

  @Override
  public ActiveVideoCaptureApi get() {
    return provideActiveVideoCaptureApiV4(ixsafenFetcherProvider.get());
  }
}
