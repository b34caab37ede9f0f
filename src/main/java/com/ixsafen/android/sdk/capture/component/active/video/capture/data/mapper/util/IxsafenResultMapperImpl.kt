/*
 * Turns a Single's value or error into an IxsafenResult, so subscribers always get an emission
 * rather than an error for ordinary failures. The Throwable-to-FailureReason mapper is injected,
 * so its wording and classification live outside this class.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.data.mapper.util

import com.ixsafen.android.sdk.capture.common.result.FailureReason
import com.ixsafen.android.sdk.capture.common.result.IxsafenResult
import io.reactivex.rxjava3.core.Single
import java.io.IOException

internal class IxsafenResultMapperImpl(
    private val throwableToErrorMessageMapper: Mapper<Throwable, FailureReason>,
) : IxsafenResultMapper {

    /**
     * Builds the failure result only when an error arrives. If the injected mapper throws here,
     * the returned Single still ends in an error instead of a Failure.
     */
    @Throws(IOException::class)
    private fun <T> createFailureResultSingle(throwable: Throwable): Single<IxsafenResult.Failure<T>> =
        Single.just(
            IxsafenResult.Failure(failureReason = throwableToErrorMessageMapper.map(throwable)),
        )

    // Emissions become Success, errors are turned into a Failure instead of propagating
    override fun <T> map(input: Single<T>): Single<IxsafenResult<T>> =
        input
            .map<IxsafenResult<T>> { data -> IxsafenResult.Success(data) }
            .onErrorResumeNext { throwable: Throwable -> createFailureResultSingle(throwable) }

}
