package app.di;

import app.rider.TokenSource;

/**
 * Takes no inputs; the TokenSource comes from provideDefaultRepository.
 */
public final class TokenSourceFactory implements Vg.c_2<TokenSource> {
  public static TokenSource provideTokenSource(FeatureModule featureModule) {
    return Vg.f_2.e(featureModule.provideDefaultRepository());
  }
}
