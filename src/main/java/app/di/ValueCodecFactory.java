/*
 * Binds the ChallengeInterceptor built by NetworkModule.createChallengeInterceptor from a Base64
 * encoder and a Base64 decoder. ApiClientFactory and LegacyClientFactory each take a Provider of
 * this interceptor type.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import app.network.ChallengeInterceptor;
import java.util.Base64;

public final class ValueCodecFactory implements Factory<ChallengeInterceptor> {
  private final NetworkModule networkModule;
  private final Provider<Base64.Encoder> encoderProvider;
  private final Provider<Base64.Decoder> decoderProvider;

  public ValueCodecFactory(NetworkModule networkModule, Provider<Base64.Encoder> encoderProvider, Provider<Base64.Decoder> decoderProvider) {
    this.networkModule = networkModule;
    this.encoderProvider = encoderProvider;
    this.decoderProvider = decoderProvider;
  }

  @Override
  public ChallengeInterceptor get() {
    // The encoder is resolved before the decoder, matching the order of
    // createChallengeInterceptor's parameters; a null result throws a NullPointerException.
    return provideValueCodec(networkModule, encoderProvider.get(), decoderProvider.get());
  }

  public static ChallengeInterceptor provideValueCodec(NetworkModule networkModule,
      Base64.Encoder encoder, Base64.Decoder decoder) {
    return Preconditions.checkNotNullFromProvides(networkModule.createChallengeInterceptor(encoder, decoder));
  }
}
