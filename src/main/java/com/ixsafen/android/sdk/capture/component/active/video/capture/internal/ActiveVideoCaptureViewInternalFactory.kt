/*
 * Builds the internal capture view from a context and a view binding, creating a new DI container
 * on each create call. The preview surface given to that container is taken from the binding's
 * surface view holder.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.internal

import android.content.Context

import com.ixsafen.android.sdk.capture.component.active.video.capture.contract.options.IxsafenActiveVideoCaptureOptions
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.di.ActiveVideoCaptureDiContainer
import com.ixsafen.android.sdk.capture.databinding.IxsafenActiveVideoCaptureViewBinding

internal class ActiveVideoCaptureViewInternalFactory(
    private val context: Context,
    private val binding: IxsafenActiveVideoCaptureViewBinding
) {

    /**
     * The holder's surface is read when create runs, not when the factory is built.
     */
    fun create(options: IxsafenActiveVideoCaptureOptions): ActiveVideoCaptureViewInternal {
        return ActiveVideoCaptureViewInternal(
            binding = binding,
            options = options,
            diContainer = ActiveVideoCaptureDiContainer.create(
                context = context,
                surface = binding.previewSurfaceView.holder.surface
            )
        )
    }
}
