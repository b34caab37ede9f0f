/*
 * Provides the SessionListener through FeatureModule.provideAppRepository, given the Context that
 * get() resolves on each call.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import android.content.Context;
import app.rider.SessionListener;

public final class SessionListenerFactory implements Factory<SessionListener> {
  private final FeatureModule featureModule;
  private final Provider<Context> contextProvider;

  public SessionListenerFactory(FeatureModule featureModule, Provider<Context> contextProvider) {
    this.featureModule = featureModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionListener get() {
    return provideSessionListener(featureModule, contextProvider.get());
  }

  public static SessionListener provideSessionListener(FeatureModule featureModule, Context context) {
    // Static form for callers that already hold the module and a Context; a null listener from the
    // module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(featureModule.provideAppRepository(context));
  }
}
