/*
 * Builds the SSLSocketFactory through NetworkModule.createMtlsSocketFactory from the Context and a
 * SecurityCheckTracker. ApiClientFactory takes this socket factory type together with an
 * X509TrustManager, which is the type that TrustManagerFactory2 produces from systemTrustManager.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import android.content.Context;
import com.jalravo.driverapp.feature.lockout.ui.SecurityCheckTracker;
import javax.net.ssl.SSLSocketFactory;

public final class SslSocketFactoryFactory implements Factory<SSLSocketFactory> {
  private final NetworkModule networkModule;
  private final Provider<Context> contextProvider;
  private final Provider<SecurityCheckTracker> securityCheckTrackerProvider;

  public SslSocketFactoryFactory(NetworkModule networkModule, Provider<Context> contextProvider, Provider<SecurityCheckTracker> securityCheckTrackerProvider) {
    this.networkModule = networkModule;
    this.contextProvider = contextProvider;
    this.securityCheckTrackerProvider = securityCheckTrackerProvider;
  }

  @Override
  public SSLSocketFactory get() {
    return provideSslSocketFactory(networkModule, contextProvider.get(), securityCheckTrackerProvider.get());
  }

  public static SSLSocketFactory provideSslSocketFactory(NetworkModule networkModule,
      Context context, SecurityCheckTracker securityCheckTracker) {
    // Any exception from createMtlsSocketFactory propagates out of get() unchanged; a null result
    // becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(networkModule.createMtlsSocketFactory(context, securityCheckTracker));
  }
}
