/*
 * Wraps the orchestration view model in an Android ViewModel scope that exposes it and a fragment
 * injector, and a factory builds the scope.
 */
package com.ixsafen.android.sdk.orchestration.internal.di

import androidx.lifecycle.ViewModel
import com.ixsafen.android.sdk.orchestration.internal.ui.OrchestrationFragment
import com.ixsafen.android.sdk.orchestration.internal.ui.OrchestrationViewModel

internal abstract class OrchestrationComponent : ViewModel() {
    abstract val orchestrationViewModel: OrchestrationViewModel

    abstract fun inject(orchestrationFragment: OrchestrationFragment)

    override fun onCleared() {
        super.onCleared()

        // Ends the view model's Rx subscriptions once this scope is cleared.
        orchestrationViewModel.close()
    }

    interface Factory {
        fun create(): OrchestrationComponent
    }
}
