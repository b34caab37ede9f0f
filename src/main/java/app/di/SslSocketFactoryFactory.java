package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import com.jalravo.driverapp.feature.lockout.ui.SecurityCheckTracker;
import javax.net.ssl.SSLSocketFactory;

/**
 * The socket factory comes from createMtlsSocketFactory, which also receives the
 * SecurityCheckTracker.
 */
public final class SslSocketFactoryFactory implements Factory<SSLSocketFactory> {
  public static SSLSocketFactory provideSslSocketFactory(NetworkModule networkModule,
      Context context, SecurityCheckTracker securityCheckTracker) {
    return Preconditions.checkNotNullFromProvides(networkModule.createMtlsSocketFactory(context, securityCheckTracker));
  }
}
