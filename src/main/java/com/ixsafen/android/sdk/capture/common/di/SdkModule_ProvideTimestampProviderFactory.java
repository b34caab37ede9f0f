/*
 * Supplies the TimestampProvider by calling provideTimestampProvider() on the SdkModule held since
 * construction; get() and the static method differ only in whether that stored module or a
 * caller-given one is used.
 */
package com.ixsafen.android.sdk.capture.common.di;

import com.ixsafen.android.sdk.capture.ui.camera.liveness.TimestampProvider;

import cu.b_2;
import cu.d_2;

public final class SdkModule_ProvideTimestampProviderFactory implements b_2<TimestampProvider> {
  private final SdkModule module;

  public SdkModule_ProvideTimestampProviderFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public TimestampProvider get() {
    return provideTimestampProvider(module);
  }

  public static SdkModule_ProvideTimestampProviderFactory create(SdkModule module) {
    return new SdkModule_ProvideTimestampProviderFactory(module);
  }

  public static TimestampProvider provideTimestampProvider(SdkModule instance) {
    return d_2.d(instance.provideTimestampProvider());
  }
}
