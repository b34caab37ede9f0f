/*
 * Counterpart of the decoder factory: yields the Base64.Encoder from
 * AppModule.AppProviders.provideBase64Encoder with no dependencies, and ValueCodecFactory pairs it
 * with the decoder.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Base64;

public final class Base64EncoderFactory implements Factory<Base64.Encoder> {
  public Base64EncoderFactory() {
  }

  @Override
  public Base64.Encoder get() {
    return provideBase64Encoder();
  }

  public static Base64.Encoder provideBase64Encoder() {
    return Preconditions.checkNotNullFromProvides(AppModule.AppProviders.provideBase64Encoder());
  }
}
