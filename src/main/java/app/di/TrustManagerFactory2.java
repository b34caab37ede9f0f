/*
 * Supplies the X509TrustManager from NetworkModule.systemTrustManager, which takes no inputs;
 * ApiClientFactory consumes this type alongside the SSLSocketFactory.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.net.ssl.X509TrustManager;

public final class TrustManagerFactory2 implements Factory<X509TrustManager> {
  private final NetworkModule networkModule;

  public TrustManagerFactory2(NetworkModule networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public X509TrustManager get() {
    return provideTrustManager(networkModule);
  }

  public static X509TrustManager provideTrustManager(NetworkModule networkModule) {
    // A null trust manager throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(networkModule.systemTrustManager());
  }
}
