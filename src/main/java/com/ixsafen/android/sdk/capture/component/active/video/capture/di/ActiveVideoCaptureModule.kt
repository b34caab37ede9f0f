/*
 * Dagger wiring for active video capture. The fetcher builds the API. The context's resources feed
 * the error mapper. That mapper feeds IxsafenResultMapperImpl, and interface bindings let the
 * repository and the response mapper be injected by type. Providers sit in the companion so they
 * can be static, while @Binds entries stay abstract on the interface.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.di

import android.content.Context
import com.google.gson.Gson
import com.ixsafen.android.sdk.capture.common.di.qualifier.API_V3
import com.ixsafen.android.sdk.capture.common.di.qualifier.ApplicationContext
import com.ixsafen.android.sdk.capture.common.result.FailureReason
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.mapper.PostFaceScanResponseMapper
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.mapper.util.Mapper
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.mapper.util.IxsafenResultMapper
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.mapper.util.IxsafenResultMapperImpl
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.mapper.util.ThrowableToErrorMessageMapper
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.ActiveVideoCaptureApi
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.model.PostFaceScanResponse
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.repository.ActiveVideoCaptureRepositoryImpl
import com.ixsafen.android.sdk.capture.component.active.video.capture.domain.model.ActiveVideoCaptureResult
import com.ixsafen.android.sdk.capture.component.active.video.capture.domain.repository.ActiveVideoCaptureRepository
import com.ixsafen.api.client.IxsafenFetcher
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
internal interface ActiveVideoCaptureModule {

    companion object {

        @[Provides Reusable]
        fun provideActiveVideoCaptureApiV4(@API_V3 ixsafenFetcher: IxsafenFetcher): ActiveVideoCaptureApi =
            ixsafenFetcher.api(ActiveVideoCaptureApi::class.java)

        @[Provides Reusable]
        /**
         * A fresh Gson is created for each provision. Resources come from the application context,
         * not an activity.
         */
        fun provideThrowableToErrorMessageMapper(
            @ApplicationContext context: Context,
        ): Mapper<Throwable, FailureReason> = ThrowableToErrorMessageMapper(
            gson = Gson(),
            resources = context.resources,
        )
    }

    /**
     * Requests for IxsafenResultMapper receive IxsafenResultMapperImpl, whose constructor takes
     * the Throwable mapper provided above.
     */
    @Binds
    fun provideIxsafenResultMapper(mapper: IxsafenResultMapperImpl): IxsafenResultMapper

    /**
     * Lets consumers such as the use case depend on the repository interface, not on the
     * implementation.
     */
    @Binds
    fun provideActiveVideoCaptureRepository(
        repo: ActiveVideoCaptureRepositoryImpl
    ): ActiveVideoCaptureRepository

    /**
     * Exposes PostFaceScanResponseMapper under its generic Mapper type, so injection sites must
     * ask for this exact type pair.
     */
    @Binds
    fun providePostFaceScanResponseMapper(
        mapper: PostFaceScanResponseMapper
    ): Mapper<PostFaceScanResponse, ActiveVideoCaptureResult>
}
