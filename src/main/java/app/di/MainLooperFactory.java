package app.di;

import android.os.Looper;

/**
 * Takes no inputs; the Looper comes from the SystemServices singleton.
 */
public final class MainLooperFactory implements Vg.c_2<Looper> {
  public static Looper provideMainLooper() {
    return Vg.f_2.e(SystemServices.INSTANCE.getMainLooper());
  }
}
