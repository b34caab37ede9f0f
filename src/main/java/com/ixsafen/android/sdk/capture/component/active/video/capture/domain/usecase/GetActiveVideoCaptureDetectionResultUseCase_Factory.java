/*
 * Builds GetActiveVideoCaptureDetectionResultUseCase objects through the injection Factory
 * interface. get() asks the stored Provider for an ActiveVideoCaptureRepository at call time and
 * passes it to newInstance, which calls the use case constructor. create wraps a Provider in a new
 * factory, and newInstance can be called directly when a repository is already at hand.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.domain.usecase;

import com.ixsafen.android.sdk.capture.component.active.video.capture.domain.repository.ActiveVideoCaptureRepository;
import com.ixsafen.javax.inject.Provider;

import injection.Factory;

public final class GetActiveVideoCaptureDetectionResultUseCase_Factory implements Factory<GetActiveVideoCaptureDetectionResultUseCase> {
  /**
   * The repository is read from this Provider on each get() call, not when the factory is built.
   */
  private final Provider<ActiveVideoCaptureRepository> repositoryProvider;

  public GetActiveVideoCaptureDetectionResultUseCase_Factory(
      Provider<ActiveVideoCaptureRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetActiveVideoCaptureDetectionResultUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetActiveVideoCaptureDetectionResultUseCase_Factory create(
      Provider<ActiveVideoCaptureRepository> repositoryProvider) {
    return new GetActiveVideoCaptureDetectionResultUseCase_Factory(repositoryProvider);
  }

  public static GetActiveVideoCaptureDetectionResultUseCase newInstance(
      ActiveVideoCaptureRepository repository) {
    return new GetActiveVideoCaptureDetectionResultUseCase(repository);
  }
}
