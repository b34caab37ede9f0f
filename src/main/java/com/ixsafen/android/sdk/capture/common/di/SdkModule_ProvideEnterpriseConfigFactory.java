/*
 * Supplies EnterpriseConfig by calling provideEnterpriseConfig() on the SdkModule held since
 * construction, so every get() reaches that same module object; the static method accepts any
 * SdkModule instead.
 */
package com.ixsafen.android.sdk.capture.common.di;

import com.ixsafen.android.sdk.capture.config.EnterpriseConfig;

import cu.b_2;
import cu.d_2;

public final class SdkModule_ProvideEnterpriseConfigFactory implements b_2<EnterpriseConfig> {
  private final SdkModule module;

  public SdkModule_ProvideEnterpriseConfigFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public EnterpriseConfig get() {
    return provideEnterpriseConfig(module);
  }

  public static SdkModule_ProvideEnterpriseConfigFactory create(SdkModule module) {
    return new SdkModule_ProvideEnterpriseConfigFactory(module);
  }

  public static EnterpriseConfig provideEnterpriseConfig(SdkModule instance) {
    return d_2.d(instance.provideEnterpriseConfig());
  }
}
