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
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.reflect.KClass
import garvatra.GarvaTraMapper
import login.LoginStatus
import app.util.encodeBase64

class GarvaTraViewModel(
    private val stateHandler: GarvaTraMapper,
    private val riderActionStatus: Provider<RiderActionRepository>,
    loginStatus: LoginStatus,
    stateHandle: SavedStateHandle,
) : BaseViewModel2<SupportUiState?>() {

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
                    logNonFatalWithAttributes(it) { "Error Showing Help Section" }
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
        // The stream gives the current action at once: it is remembered, and a later action of
        // another kind closes the screen.
        disposable = riderActionStatus.get().observeRiderActions()
            .subscribe { action ->
                if (lastActionType == null) {
                    lastActionType = action::class
                } else if (lastActionType != action::class) {
                    close()
                }
            }
    }

    private fun navigate(
        navigatorComposable: Destination,
        params: List<String?> = emptyList(),
    ) {
        // Route parameters are passed in list order as varargs, each Base64-encoded (null as its
        // sentinel) as the support graph decodes them.
        navigateTo(navigatorComposable, *params.map { it.encodeBase64() }.toTypedArray())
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
