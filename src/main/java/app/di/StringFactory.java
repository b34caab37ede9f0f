package app.di;

/**
 * Takes no inputs; the String comes from provideStringValue in the AppModule companion.
 */
public final class StringFactory implements Vg.c_2<String> {
  public static String provideString() {
    return Vg.f_2.e(AppModule.Companion.provideStringValue());
  }
}
