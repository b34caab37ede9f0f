/*
 * Exposes the configuration fetch as a Completable, with ignoreElement dropping the fetched config
 * so callers see only success or failure.
 */
package com.ixsafen.android.sdk.capture.internal.ui.viewmodel

import com.ixsafen.android.sdk.capture.internal.config.SDKConfigRepository
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider

import io.reactivex.rxjava3.core.Completable

internal class InitializationPresenter(
    sdkConfigRepository: SDKConfigRepository,
    schedulersProvider: SchedulersProvider
) {

    val onConfigurationFetchComplete: Completable = sdkConfigRepository.requireConfig()
        .ignoreElement()
        .A(schedulersProvider.io)
        .u(schedulersProvider.ui)
}
