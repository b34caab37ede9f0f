package app.di;

import app.network.ChallengeInterceptor;
import java.util.Base64;

/**
 * Returns a ChallengeInterceptor; the encoder and decoder must be passed in this order.
 */
public final class ValueCodecFactory implements Vg.c_2<ChallengeInterceptor> {
  public static ChallengeInterceptor provideValueCodec(NetworkModule networkModule,
      Base64.Encoder encoder, Base64.Decoder decoder) {
    return Vg.f_2.e(networkModule.createChallengeInterceptor(encoder, decoder));
  }
}
