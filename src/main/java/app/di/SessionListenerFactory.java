package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import app.rider.SessionListener;

/**
 * SessionListener comes from provideAppRepository, built from a Context alone.
 */
public final class SessionListenerFactory implements Factory<SessionListener> {
  public static SessionListener provideSessionListener(FeatureModule featureModule, Context context) {
    return Preconditions.checkNotNullFromProvides(featureModule.provideAppRepository(context));
  }
}
