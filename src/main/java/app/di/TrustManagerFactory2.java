package app.di;

import javax.net.ssl.X509TrustManager;

/**
 * Uses the system trust manager from NetworkModule; no trust store is built here.
 */
public final class TrustManagerFactory2 implements Vg.c_2<X509TrustManager> {
  public static X509TrustManager provideTrustManager(NetworkModule networkModule) {
    return Vg.f_2.e(networkModule.getSystemTrustManager());
  }
}
