package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.network.ChallengeInterceptor;
import java.util.Base64;

/**
 * Returns a ChallengeInterceptor; the encoder and decoder must be passed in this order.
 */
public final class ValueCodecFactory implements Factory<ChallengeInterceptor> {
  public static ChallengeInterceptor provideValueCodec(NetworkModule networkModule,
      Base64.Encoder encoder, Base64.Decoder decoder) {
    return Preconditions.checkNotNullFromProvides(networkModule.createChallengeInterceptor(encoder, decoder));
  }
}
