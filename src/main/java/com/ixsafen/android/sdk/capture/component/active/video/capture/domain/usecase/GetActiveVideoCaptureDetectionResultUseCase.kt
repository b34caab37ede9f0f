/*
 * Domain entry point that returns the repository's detection result as a Single of IxsafenResult.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.domain.usecase

import com.ixsafen.android.sdk.capture.common.result.IxsafenResult
import com.ixsafen.android.sdk.capture.component.active.video.capture.domain.model.ActiveVideoCaptureResult
import com.ixsafen.android.sdk.capture.component.active.video.capture.domain.repository.ActiveVideoCaptureRepository
import io.reactivex.rxjava3.core.Single

internal class GetActiveVideoCaptureDetectionResultUseCase(
    private val repository: ActiveVideoCaptureRepository,
) {

    /**
     * As an operator, this lets callers write useCase(). It passes the repository's Single through
     * unchanged, so failure handling is whatever the repository applies.
     */
    operator fun invoke(): Single<IxsafenResult<ActiveVideoCaptureResult>> {
        return repository.getActiveVideoCaptureDetectionResult()
    }
}
