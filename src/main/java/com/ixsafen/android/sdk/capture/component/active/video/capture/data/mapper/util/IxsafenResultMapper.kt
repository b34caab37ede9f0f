/*
 * Contract for wrapping an RxJava Single so its outcome arrives as an IxsafenResult value.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.data.mapper.util

import com.ixsafen.android.sdk.capture.common.result.IxsafenResult
import io.reactivex.rxjava3.core.Single

internal interface IxsafenResultMapper {
    fun <T> map(
        input: Single<T>,
    ): Single<IxsafenResult<T>>
}
