package app.di;

import android.content.Context;
import com.jalravo.driverapp.feature.lockout.ui.SecurityCheckTracker;
import javax.net.ssl.SSLSocketFactory;

/**
 * The socket factory comes from createMtlsSocketFactory, which also receives the
 * SecurityCheckTracker.
 */
public final class SslSocketFactoryFactory implements Vg.c_2<SSLSocketFactory> {
  public static SSLSocketFactory provideSslSocketFactory(NetworkModule networkModule,
      Context context, SecurityCheckTracker securityCheckTracker) {
    return Vg.f_2.e(networkModule.createMtlsSocketFactory(context, securityCheckTracker));
  }
}
