/*
 * Supplies a java.util.Base64.Decoder from AppModule.AppProviders.provideBase64Decoder; it takes
 * no inputs, so the constructor is empty and get() only delegates. ValueCodecFactory consumes this
 * type.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Base64;

public final class Base64DecoderFactory implements Factory<Base64.Decoder> {
  public Base64DecoderFactory() {
  }

  @Override
  public Base64.Decoder get() {
    return provideBase64Decoder();
  }

  public static Base64.Decoder provideBase64Decoder() {
    return Preconditions.checkNotNullFromProvides(AppModule.AppProviders.provideBase64Decoder());
  }
}
