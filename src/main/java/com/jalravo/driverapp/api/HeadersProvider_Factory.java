/*
 * Dagger factory for HeadersProvider, which depends on an AppInfoProvider, an Encoder, an
 * EventPropertiesSource and GlobalInfo. create stores the four providers. Every get() reads each
 * provider once and passes the values to newInstance, which builds a new HeadersProvider.
 */
package com.jalravo.driverapp.api;

import analytics.EventPropertiesSource;
import com.jalravo.driverapp.repository.GlobalInfo;
import com.jalravo.driverapp.util.AppInfoProvider;
import com.jalravo.driverapp.util.Encoder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeadersProvider_Factory implements Factory<HeadersProvider> {
  private final Provider<AppInfoProvider> appInfoProvider;

  private final Provider<Encoder> encoderProvider;

  /**
   * Typed as EventPropertiesSource; it fills the constructor's third argument, named
   * universalEventPropertiesRepository.
   */
  private final Provider<EventPropertiesSource> universalEventPropertiesRepositoryProvider;

  private final Provider<GlobalInfo> globalInfoProvider;

  public HeadersProvider_Factory(Provider<AppInfoProvider> appInfoProvider,
      Provider<Encoder> encoderProvider,
      Provider<EventPropertiesSource> universalEventPropertiesRepositoryProvider,
      Provider<GlobalInfo> globalInfoProvider) {
    this.appInfoProvider = appInfoProvider;
    this.encoderProvider = encoderProvider;
    this.universalEventPropertiesRepositoryProvider = universalEventPropertiesRepositoryProvider;
    this.globalInfoProvider = globalInfoProvider;
  }

  @Override
  public HeadersProvider get() {
    // Providers are read left to right in constructor order: app info, encoder, event properties,
    // then global info. A provider that throws stops the build before the later ones are read.
    return newInstance(appInfoProvider.get(), encoderProvider.get(), universalEventPropertiesRepositoryProvider.get(), globalInfoProvider.get());
  }

  public static HeadersProvider_Factory create(Provider<AppInfoProvider> appInfoProvider,
      Provider<Encoder> encoderProvider,
      Provider<EventPropertiesSource> universalEventPropertiesRepositoryProvider,
      Provider<GlobalInfo> globalInfoProvider) {
    return new HeadersProvider_Factory(appInfoProvider, encoderProvider, universalEventPropertiesRepositoryProvider, globalInfoProvider);
  }

  public static HeadersProvider newInstance(AppInfoProvider appInfoProvider, Encoder encoder,
      EventPropertiesSource universalEventPropertiesRepository,
      GlobalInfo globalInfo) {
    return new HeadersProvider(appInfoProvider, encoder, universalEventPropertiesRepository, globalInfo);
  }
}
