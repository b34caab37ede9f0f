package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import android.content.Context;

/**
 * The dg.e_2 comes from the ClientFactory singleton, so no module instance is passed in.
 */
public final class ClientFactory2 implements Factory<dg.e_2> {
  private final Provider<Context> contextProvider;

  public ClientFactory2(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public dg.e_2 get() {
    return provideClient(contextProvider.get());
  }

  public static dg.e_2 provideClient(Context context) {
    return Preconditions.checkNotNullFromProvides(ClientFactory.INSTANCE.createClient(context));
  }
}
