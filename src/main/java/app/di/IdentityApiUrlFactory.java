/*
 * Yields a second HttpUrl, from UrlModule.provideIdentityApiUrl, using the same three inputs as
 * HttpUrlFactory. Since both classes produce an HttpUrl, the URL that a consumer such as
 * IdentityTokenApiFactory, or each of TracingInterceptorFactory's two HttpUrl parameters, receives
 * is settled by the component's wiring, not here.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import app.config.AppConfig;
import app.rider.DebugSettings;
import com.jalravo.driverapp.DevFlagStore;
import okhttp3.HttpUrl;

public final class IdentityApiUrlFactory implements Factory<HttpUrl> {
  private final UrlModule urlModule;
  private final Provider<DevFlagStore> devFlagStoreProvider;
  private final Provider<DebugSettings> debugSettingsProvider;
  private final Provider<AppConfig> appConfigProvider;

  public IdentityApiUrlFactory(UrlModule urlModule, Provider<DevFlagStore> devFlagStoreProvider, Provider<DebugSettings> debugSettingsProvider, Provider<AppConfig> appConfigProvider) {
    this.urlModule = urlModule;
    this.devFlagStoreProvider = devFlagStoreProvider;
    this.debugSettingsProvider = debugSettingsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public HttpUrl get() {
    return provideIdentityApiUrl(urlModule, devFlagStoreProvider.get(), debugSettingsProvider.get(), appConfigProvider.get());
  }

  public static HttpUrl provideIdentityApiUrl(UrlModule urlModule, DevFlagStore devFlagStore,
      DebugSettings debugSettings, AppConfig appConfig) {
    // A null URL from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(urlModule.provideIdentityApiUrl(devFlagStore, debugSettings, appConfig));
  }
}
