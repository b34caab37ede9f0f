/*
 * Supplies an android.os.Looper from SystemServices.Companion.getLooper with no inputs; a null
 * Looper raises a NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.os.Looper;

public final class MainLooperFactory implements Factory<Looper> {
  public MainLooperFactory() {
  }

  @Override
  public Looper get() {
    return provideMainLooper();
  }

  public static Looper provideMainLooper() {
    return Preconditions.checkNotNullFromProvides(SystemServices.Companion.getLooper());
  }
}
