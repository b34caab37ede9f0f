/*
 * Wires the active video capture detection use case from a Context and an IxsafenFetcher. Each
 * private builder method calls the next: the use case takes a repository, and the repository takes
 * the API built from the fetcher, a new PostFaceScanResponseMapper and an IxsafenResultMapperImpl.
 * That result mapper wraps the Throwable-to-FailureReason mapper built from the Context. Instances
 * come only from factory().create(...), which checks both inputs first.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.di;

import android.content.Context;

import com.ixsafen.android.sdk.capture.common.result.FailureReason;
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.mapper.PostFaceScanResponseMapper;
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.mapper.util.Mapper;
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.mapper.util.IxsafenResultMapperImpl;
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.ActiveVideoCaptureApi;
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.repository.ActiveVideoCaptureRepositoryImpl;
import com.ixsafen.android.sdk.capture.component.active.video.capture.domain.usecase.GetActiveVideoCaptureDetectionResultUseCase;
import com.ixsafen.api.client.IxsafenFetcher;

import cu.Preconditions;

/**
 * Keeps no built objects. Each getActiveVideoCaptureDetectionResultUseCase() call creates a new
 * use case, repository, API and both mappers from the Context and IxsafenFetcher given at creation.
 */
public final class DaggerActiveVideoCaptureComponent implements ActiveVideoCaptureComponent {
  private final IxsafenFetcher ixsafenFetcher;

  private final Context context;

  /**
   * Private, so the nested Factory is the only way to build a component; both fields are final and
   * fixed for the component's lifetime.
   */
  private DaggerActiveVideoCaptureComponent(Context context, IxsafenFetcher ixsafenFetcher) {
    this.ixsafenFetcher = ixsafenFetcher;
    this.context = context;
  }

  private ActiveVideoCaptureApi activeVideoCaptureApi() {
    return ActiveVideoCaptureModule_Companion_ProvideActiveVideoCaptureApiV4Factory.provideActiveVideoCaptureApiV4(ixsafenFetcher);
  }

  private ActiveVideoCaptureRepositoryImpl activeVideoCaptureRepositoryImpl() {
    // Arguments are built left to right, so the API is created before the two mappers; each call
    // builds its own PostFaceScanResponseMapper and IxsafenResultMapperImpl.
    return new ActiveVideoCaptureRepositoryImpl(activeVideoCaptureApi(), new PostFaceScanResponseMapper(), ixsafenResultMapperImpl());
  }

  public static ActiveVideoCaptureComponent.Factory factory() {
    // Factory here names the private nested class below, not the interface it implements.
    return new Factory();
  }

  private Mapper<Throwable, FailureReason> mapperOfThrowableAndFailureReason() {
    return ActiveVideoCaptureModule_Companion_ProvideThrowableToErrorMessageMapperFactory.provideThrowableToErrorMessageMapper(context);
  }

  private IxsafenResultMapperImpl ixsafenResultMapperImpl() {
    return new IxsafenResultMapperImpl(mapperOfThrowableAndFailureReason());
  }

  @Override
  public GetActiveVideoCaptureDetectionResultUseCase getActiveVideoCaptureDetectionResultUseCase(
      ) {
    return new GetActiveVideoCaptureDetectionResultUseCase(activeVideoCaptureRepositoryImpl());
  }

  private static final class Factory implements ActiveVideoCaptureComponent.Factory {
    @Override
    public ActiveVideoCaptureComponent create(Context context, IxsafenFetcher ixsafenFetcher) {
      // Both checks run before the constructor, so a component is only built from arguments that
      // passed them.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(ixsafenFetcher);
      return new DaggerActiveVideoCaptureComponent(context, ixsafenFetcher);
    }
  }
}
