/*
 * Supplies the Mapper<Throwable, FailureReason> for active video capture by passing a Context to
 * ActiveVideoCaptureModule.Companion_2. get() resolves the Context provider and uses the static
 * provide method. That method returns the companion's result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.di;

import android.content.Context;

import com.ixsafen.android.sdk.capture.common.result.FailureReason;
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.mapper.util.Mapper;
import com.ixsafen.javax.inject.Provider;

import cu.Factory;
import cu.Preconditions;

public final class ActiveVideoCaptureModule_Companion_ProvideThrowableToErrorMessageMapperFactory implements Factory<Mapper<Throwable, FailureReason>> {
  private final Provider<Context> contextProvider;

  public ActiveVideoCaptureModule_Companion_ProvideThrowableToErrorMessageMapperFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ActiveVideoCaptureModule_Companion_ProvideThrowableToErrorMessageMapperFactory create(
      Provider<Context> contextProvider) {
    return new ActiveVideoCaptureModule_Companion_ProvideThrowableToErrorMessageMapperFactory(contextProvider);
  }

  /**
   * Static so DaggerActiveVideoCaptureComponent can call it with its stored Context, bypassing the
   * provider; the component calls it once for each IxsafenResultMapperImpl it builds.
   */
  public static Mapper<Throwable, FailureReason> provideThrowableToErrorMessageMapper(
      Context context) {
    return Preconditions.checkNotNullFromProvides(ActiveVideoCaptureModule.Companion_2.provideThrowableToErrorMessageMapper(context));
  }

  @Override
  public Mapper<Throwable, FailureReason> get() {
    return provideThrowableToErrorMessageMapper(contextProvider.get());
  }
}
