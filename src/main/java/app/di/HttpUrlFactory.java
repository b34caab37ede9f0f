package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.config.AppConfig;
import app.rider.DebugSettings;
import com.jalravo.driverapp.DevFlagStore;
import okhttp3.HttpUrl;

/**
 * Has the same inputs and return type as IdentityApiUrlFactory; only the UrlModule method differs.
 */
public final class HttpUrlFactory implements Factory<HttpUrl> {
  public static HttpUrl provideHttpUrl(UrlModule urlModule, DevFlagStore devFlagStore,
      DebugSettings debugSettings, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(urlModule.provideRiderApiUrl(devFlagStore, debugSettings, appConfig));
  }
}
