/*
 * Produces the EarningsMapper by giving an EarningsResponseMapper to
 * FeatureModule.provideEarningsMapper. The module is stored at construction, and the response
 * mapper is resolved on every get().
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import app.earnings.EarningsMapper;
import app.earnings.EarningsResponseMapper;

public final class EarningsMapperFactory implements Factory<EarningsMapper> {
  private final FeatureModule featureModule;
  private final Provider<EarningsResponseMapper> earningsResponseMapperProvider;

  public EarningsMapperFactory(FeatureModule featureModule, Provider<EarningsResponseMapper> earningsResponseMapperProvider) {
    this.featureModule = featureModule;
    this.earningsResponseMapperProvider = earningsResponseMapperProvider;
  }

  @Override
  public EarningsMapper get() {
    return provideEarningsMapper(featureModule, earningsResponseMapperProvider.get());
  }

  public static EarningsMapper provideEarningsMapper(FeatureModule featureModule,
      EarningsResponseMapper earningsResponseMapper) {
    // A null from provideEarningsMapper becomes a NullPointerException before any caller sees it.
    return Preconditions.checkNotNullFromProvides(featureModule.provideEarningsMapper(earningsResponseMapper));
  }
}
