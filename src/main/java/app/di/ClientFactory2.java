/*
 * Provides a KronosClock by calling createClient on ClientFactory.INSTANCE with the Context, which
 * is read on each get().
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import android.content.Context;

/**
 * The com.lyft.kronos.KronosClock comes from the ClientFactory singleton, so no module instance is passed in.
 */
public final class ClientFactory2 implements Factory<com.lyft.kronos.KronosClock> {
  private final Provider<Context> contextProvider;

  public ClientFactory2(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.lyft.kronos.KronosClock get() {
    return provideClient(contextProvider.get());
  }

  public static com.lyft.kronos.KronosClock provideClient(Context context) {
    // Each call runs createClient again; whether that returns a new clock or a shared one is up to
    // ClientFactory. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ClientFactory.INSTANCE.createClient(context));
  }
}
