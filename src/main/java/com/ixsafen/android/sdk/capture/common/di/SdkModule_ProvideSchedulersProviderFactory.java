/*
 * Supplies the SchedulersProvider by calling provideSchedulersProvider() on the stored SdkModule;
 * with no other inputs, get() is a direct pass-through whose result goes through d_2.d like the
 * other SdkModule factories.
 */
package com.ixsafen.android.sdk.capture.common.di;

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;

import cu.b_2;
import cu.d_2;

public final class SdkModule_ProvideSchedulersProviderFactory implements b_2<SchedulersProvider> {
  private final SdkModule module;

  public SdkModule_ProvideSchedulersProviderFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public SchedulersProvider get() {
    return provideSchedulersProvider(module);
  }

  public static SdkModule_ProvideSchedulersProviderFactory create(SdkModule module) {
    return new SdkModule_ProvideSchedulersProviderFactory(module);
  }

  public static SchedulersProvider provideSchedulersProvider(SdkModule instance) {
    return d_2.d(instance.provideSchedulersProvider());
  }
}
