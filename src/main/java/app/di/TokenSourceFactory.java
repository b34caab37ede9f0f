package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.rider.TokenSource;

/**
 * Takes no inputs; the TokenSource comes from provideDefaultRepository.
 */
public final class TokenSourceFactory implements Factory<TokenSource> {
  public static TokenSource provideTokenSource(FeatureModule featureModule) {
    return Preconditions.checkNotNullFromProvides(featureModule.provideDefaultRepository());
  }
}
