package app.di;

import app.earnings.EarningsMapper;
import app.earnings.EarningsResponseMapper;

/**
 * FeatureModule derives the EarningsMapper from the given EarningsResponseMapper.
 */
public final class EarningsMapperFactory implements Vg.c_2<EarningsMapper> {
  public static EarningsMapper provideEarningsMapper(FeatureModule featureModule,
      EarningsResponseMapper earningsResponseMapper) {
    return Vg.f_2.e(featureModule.provideEarningsMapper(earningsResponseMapper));
  }
}
