/*
 * Dependency graph entry point that exposes the detection-result use case, built from an
 * application context and an API_V3 fetcher.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.di

import android.content.Context
import com.ixsafen.android.sdk.capture.common.di.qualifier.API_V3
import com.ixsafen.android.sdk.capture.common.di.qualifier.ApplicationContext
import com.ixsafen.android.sdk.capture.component.active.video.capture.domain.usecase.GetActiveVideoCaptureDetectionResultUseCase
import com.ixsafen.api.client.IxsafenFetcher

internal interface ActiveVideoCaptureComponent {

    val activeVideoCaptureDetectionResultUseCase: GetActiveVideoCaptureDetectionResultUseCase

    /**
     * The qualifiers on these parameters must match those the module's providers request, or
     * Dagger cannot resolve them.
     */
    interface Factory {
        fun create(
            @ApplicationContext context: Context,
            @API_V3 ixsafenFetcher: IxsafenFetcher,
        ): ActiveVideoCaptureComponent
    }
}
