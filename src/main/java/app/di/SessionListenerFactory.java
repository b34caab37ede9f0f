package app.di;

import android.content.Context;
import app.rider.SessionListener;

/**
 * SessionListener comes from provideAppRepository, built from a Context alone.
 */
public final class SessionListenerFactory implements Vg.c_2<SessionListener> {
  public static SessionListener provideSessionListener(FeatureModule featureModule, Context context) {
    return Vg.f_2.e(featureModule.provideAppRepository(context));
  }
}
