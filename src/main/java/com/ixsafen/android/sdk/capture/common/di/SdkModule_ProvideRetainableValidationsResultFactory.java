/*
 * Supplies a RetainableValidationsResult by calling provideRetainableValidationsResult() on the
 * SdkModule given at creation; get() has no providers to resolve, so what it returns on each call
 * rests entirely on that module method.
 */
package com.ixsafen.android.sdk.capture.common.di;

import com.ixsafen.android.sdk.capture.internal.validation.RetainableValidationsResult;

import cu.b_2;
import cu.d_2;

public final class SdkModule_ProvideRetainableValidationsResultFactory implements b_2<RetainableValidationsResult> {
  private final SdkModule module;

  public SdkModule_ProvideRetainableValidationsResultFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public RetainableValidationsResult get() {
    return provideRetainableValidationsResult(module);
  }

  public static SdkModule_ProvideRetainableValidationsResultFactory create(SdkModule module) {
    return new SdkModule_ProvideRetainableValidationsResultFactory(module);
  }

  public static RetainableValidationsResult provideRetainableValidationsResult(SdkModule instance) {
    // The module's value goes through d_2.d before return, matching the other SdkModule factories.
    return d_2.d(instance.provideRetainableValidationsResult());
  }
}
