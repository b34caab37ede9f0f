/*
 * Dagger factory for HeaderInterceptor, whose only dependency is a HeadersProvider; each get()
 * fetches that value and constructs a new interceptor through newInstance.
 */
package com.jalravo.driverapp.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  private final Provider<HeadersProvider> headersProvider;

  public HeaderInterceptor_Factory(Provider<HeadersProvider> headersProvider) {
    this.headersProvider = headersProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return newInstance(headersProvider.get());
  }

  public static HeaderInterceptor_Factory create(Provider<HeadersProvider> headersProvider) {
    return new HeaderInterceptor_Factory(headersProvider);
  }

  /**
   * Static entry point for callers that already hold a HeadersProvider.
   */
  public static HeaderInterceptor newInstance(HeadersProvider headersProvider) {
    return new HeaderInterceptor(headersProvider);
  }
}
