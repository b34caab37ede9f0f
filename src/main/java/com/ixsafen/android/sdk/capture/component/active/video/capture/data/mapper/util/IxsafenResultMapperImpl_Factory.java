/*
 * Creates an IxsafenResultMapperImpl around a mapper that turns a Throwable into a FailureReason.
 * The factory keeps only the provider; get() resolves it and passes the mapper to newInstance, so
 * each call yields a new IxsafenResultMapperImpl.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.data.mapper.util;

import com.ixsafen.android.sdk.capture.common.result.FailureReason;
import com.ixsafen.javax.inject.Provider;

import cu.Factory;

public final class IxsafenResultMapperImpl_Factory implements Factory<IxsafenResultMapperImpl> {
  private final Provider<Mapper<Throwable, FailureReason>> throwableToErrorMessageMapperProvider;

  public IxsafenResultMapperImpl_Factory(
      Provider<Mapper<Throwable, FailureReason>> throwableToErrorMessageMapperProvider) {
    this.throwableToErrorMessageMapperProvider = throwableToErrorMessageMapperProvider;
  }

  public static IxsafenResultMapperImpl_Factory create(
      Provider<Mapper<Throwable, FailureReason>> throwableToErrorMessageMapperProvider) {
    return new IxsafenResultMapperImpl_Factory(throwableToErrorMessageMapperProvider);
  }

  /**
   * Takes the Throwable-to-FailureReason mapper directly, for callers that already have one;
   * DaggerActiveVideoCaptureComponent instead calls the IxsafenResultMapperImpl constructor
   * itself.
   */
  public static IxsafenResultMapperImpl newInstance(
      Mapper<Throwable, FailureReason> throwableToErrorMessageMapper) {
    return new IxsafenResultMapperImpl(throwableToErrorMessageMapper);
  }

  @Override
  public IxsafenResultMapperImpl get() {
    return newInstance(throwableToErrorMessageMapperProvider.get());
  }
}
