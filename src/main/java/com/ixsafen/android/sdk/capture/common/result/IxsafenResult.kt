/*
 * An outcome: Success holding a value, or Failure holding a FailureReason.
 */
package com.ixsafen.android.sdk.capture.common.result

internal sealed interface IxsafenResult<T> {

    data class Success<T>(val value: T) : IxsafenResult<T>

    data class Failure<T>(val reason: FailureReason) : IxsafenResult<T>
}
