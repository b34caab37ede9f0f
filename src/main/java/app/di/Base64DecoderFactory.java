package app.di;

import java.util.Base64;

/**
 * Takes no inputs; ValueCodecFactory requires a Base64.Decoder of this type.
 */
public final class Base64DecoderFactory implements Vg.c_2<Base64.Decoder> {
  public static Base64.Decoder provideBase64Decoder() {
    return Vg.f_2.e(AppModule.Companion.provideBase64Decoder());
  }
}
