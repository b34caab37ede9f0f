package app.di;

import java.util.Base64;

/**
 * Takes no inputs; ValueCodecFactory requires a Base64.Encoder of this type.
 */
public final class Base64EncoderFactory implements Vg.c_2<Base64.Encoder> {
  public static Base64.Encoder provideBase64Encoder() {
    return Vg.f_2.e(AppModule.Companion.provideBase64Encoder());
  }
}
