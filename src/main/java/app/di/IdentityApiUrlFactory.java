package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.config.AppConfig;
import app.rider.DebugSettings;
import com.jalravo.driverapp.DevFlagStore;
import okhttp3.HttpUrl;

/**
 * Has the same inputs and return type as HttpUrlFactory, so only provideIdentityApiUrl tells the
 * two URLs apart.
 */
public final class IdentityApiUrlFactory implements Factory<HttpUrl> {
  public static HttpUrl provideIdentityApiUrl(UrlModule urlModule, DevFlagStore devFlagStore,
      DebugSettings debugSettings, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(urlModule.provideIdentityApiUrl(devFlagStore, debugSettings, appConfig));
  }
}
