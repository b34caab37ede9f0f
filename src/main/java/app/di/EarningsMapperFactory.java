package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.earnings.EarningsMapper;
import app.earnings.EarningsResponseMapper;

/**
 * FeatureModule derives the EarningsMapper from the given EarningsResponseMapper.
 */
public final class EarningsMapperFactory implements Factory<EarningsMapper> {
  public static EarningsMapper provideEarningsMapper(FeatureModule featureModule,
      EarningsResponseMapper earningsResponseMapper) {
    return Preconditions.checkNotNullFromProvides(featureModule.provideEarningsMapper(earningsResponseMapper));
  }
}
