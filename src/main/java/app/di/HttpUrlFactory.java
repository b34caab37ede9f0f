package app.di;

import app.config.AppConfig;
import app.rider.DebugSettings;
import com.jalravo.driverapp.DevFlagStore;
import okhttp3.HttpUrl;

/**
 * Has the same inputs and return type as IdentityApiUrlFactory; only the UrlModule method differs.
 */
public final class HttpUrlFactory implements Vg.c_2<HttpUrl> {
  public static HttpUrl provideHttpUrl(UrlModule urlModule, DevFlagStore devFlagStore,
      DebugSettings debugSettings, AppConfig appConfig) {
    return Vg.f_2.e(urlModule.provideRiderApiUrl(devFlagStore, debugSettings, appConfig));
  }
}
