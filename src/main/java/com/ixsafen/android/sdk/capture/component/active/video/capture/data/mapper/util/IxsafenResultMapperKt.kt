@file:JvmName("IxsafenResultMapperKt")

package com.ixsafen.android.sdk.capture.component.active.video.capture.data.mapper.util

import com.ixsafen.android.sdk.capture.common.result.IxsafenResult
import io.reactivex.rxjava3.core.Single

/**
 * Extension form of IxsafenResultMapper.map, for chaining onto an existing Single.
 */
internal fun <T> Single<T>.toIxsafenResult(
    dataResultMapper: IxsafenResultMapper,
): Single<IxsafenResult<T>> = dataResultMapper.map(this)
