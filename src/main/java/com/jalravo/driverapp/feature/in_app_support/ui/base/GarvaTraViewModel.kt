package com.jalravo.driverapp.feature.in_app_support.ui.base

import javax.inject.Provider
import app.rider.RiderActionRepository
import app.mvi.BaseViewModel2
import androidx.lifecycle.SavedStateHandle
import app.util.decodeBase64
import app.support.SupportEntryPoint
import app.navigation4.CommonRoutes
import app.navigation4.Destination
import app.coroutines.AppServices
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging2.logNonFatalWithAttributes
import com.jalravo.driverapp.repository.RiderAction
import io.reactivex.disposables.Disposable
import kotlin.reflect.KClass
import garvatra.GarvaTraMapper
import app.login.LoginStatus

class GarvaTraViewModel(
    private val stateHandler: GarvaTraMapper,
    private val riderActionStatus: Provider<RiderActionRepository>,
    loginStatus: LoginStatus,
    stateHandle: SavedStateHandle,
) : BaseViewModel2<SupportUiState>() {

    private var state: SupportUiState? = null
    private var disposable: Disposable? = null
    private var lastActionType: KClass<out RiderAction>? = null

    init {
        scope.launch {
            withContext(AppServices.primaryService) {
                // A missing extra yields a null entry point for the mapper, while a name that
                // matches no SupportEntryPoint makes valueOf throw, so it ends in the error state
                // below.
                runCatching {
                    // Build the support screen for the entry point stored in the saved state.
                    val entryPoint = stateHandle.get<String>(
                        "support_screen_type_extra"
                    )?.decodeBase64()?.let { SupportEntryPoint.valueOf(it) }

                    setState(stateHandler.getSupportScreen(entryPoint, ::navigate))
                }.onFailure {
                    // Failures are logged as non-fatal, and the error state still offers a close
                    // action.
                    logNonFatalWithAttributes(message = { "Error Showing Help Section" }, error = it)
                    showError(stateHandler.toErrorState(it, goBack = { close() }))
                }
            }
        }

        // Rider actions are observed only for a logged-in rider; otherwise no subscription exists.
        if (loginStatus.isLoggedIn()) {
            observeRiderActions()
        }
    }

    override fun createInitialState(): SupportUiState? {
        return state
    }

    // Close support screen if there is an update to action.
    private fun observeRiderActions() {
        // take(1) limits handling to the first emitted action.
        disposable = riderActionStatus.get().observeRiderActions().toObservable().take(1)
            .subscribe { action ->
                if (lastActionType == null) {
                    lastActionType = action::class
                } else if (lastActionType != action::class) {
                    close()
                }
                close()
            }
    }

    private fun navigate(
        navigatorComposable: Destination,
        params: List<String> = emptyList(),
    ) {
        // Route parameters are passed in list order as varargs.
        navigateTo(navigatorComposable, *params.toTypedArray())
    }

    fun close() {
        navigate(CommonRoutes.closeRoute)
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the rider action subscription when the view model is cleared.
        disposable?.dispose()
    }
}
