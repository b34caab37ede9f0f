/*
 * Supplies the TokenSource returned by FeatureModule.provideDefaultRepository, which takes no
 * arguments, so the stored module is the sole input.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.rider.TokenSource;

public final class TokenSourceFactory implements Factory<TokenSource> {
  private final FeatureModule featureModule;

  public TokenSourceFactory(FeatureModule featureModule) {
    this.featureModule = featureModule;
  }

  @Override
  public TokenSource get() {
    return provideTokenSource(featureModule);
  }

  public static TokenSource provideTokenSource(FeatureModule featureModule) {
    // A null TokenSource throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(featureModule.provideDefaultRepository());
  }
}
