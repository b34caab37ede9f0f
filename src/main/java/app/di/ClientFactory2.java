package app.di;

import android.content.Context;

/**
 * The dg.e_2 comes from the ClientFactory singleton, so no module instance is passed in.
 */
public final class ClientFactory2 implements Vg.c_2<dg.e_2> {
  public static dg.e_2 provideClient(Context context) {
    return Vg.f_2.e(ClientFactory.INSTANCE.createClient(context));
  }
}
