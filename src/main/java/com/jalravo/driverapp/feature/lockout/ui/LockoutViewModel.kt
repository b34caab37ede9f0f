package com.jalravo.driverapp.feature.lockout.ui

import app.camera.capture.BaseScreenIconAndTextState
import security.devicecheck.DeviceCheckState
import security.devicecheck.DeviceSecurityStatus
import kotlinx.coroutines.launch
import logging.logDebugWithAttributes
import logging.logWithAttributes
import app.mvi.BaseViewModel2

/**
 * View model for the lockout screen
 */
class LockoutViewModel(
    private val lockoutStateHandler: LockoutStateHandler,
    private val zenrevelCallbacks: DeviceSecurityStatus,
) : BaseViewModel2<LockoutViewModel.LockoutViewState>() {

    /**
     * This is built once, at construction. It is declared above the init block so it is set before
     * collection starts.
     */
    private val initialState: LockoutViewState = lockoutStateHandler.getInitialState()

    init {
        collectEvents()
    }

    /**
     * This always returns the same title-only Initialisation instance, including when the screen
     * is reset after None.
     */
    override fun createInitialState(): LockoutViewState = initialState

    private fun collectEvents() {
        scope.launch {
            // Each emission replaces the whole screen state. Repeated non-None events rebuild it
            // from scratch.
            zenrevelCallbacks.state.collect { event ->
                logDebugWithAttributes { "Lockout event: $event" }
                when (event) {
                    // No lockout reason any more: leave the lockout screen
                    is DeviceCheckState.ClearState -> {
                        logWithAttributes { "Launching app from lockout screen" }
                        // Navigation comes first, then the state is reset, so a later lockout
                        // starts from the title-only state.
                        navigate(LockoutRoutes.appRoute)
                        enqueueState { createInitialState() }
                    }

                    else -> enqueueState {
                        // The settings callback runs only from the enabled button, which
                        // buildScreenState creates for AdbEnabled and VirtualSpaceDetected.
                        lockoutStateHandler.buildScreenState(event) {
                            navigate(LockoutRoutes.appSettingsRoute)
                        }.also {
                            logDebugWithAttributes { "emitting new state $it" }
                        }
                    }
                }
            }
        }
    }

  /**
   * Represents the lockout screen state
   */
  sealed class LockoutViewState {
        /**
         * Initial state that contains the title
         * @param title Text to display as the title
         */
        data class Initialisation(val title: String) :
            LockoutViewState()

        /**
         * State that contains the layout data
         * @param screenState The screen data in the form of a [BaseScreenIconAndTextState]
         */
        data class Data(
            val screenState: BaseScreenIconAndTextState
        ) : LockoutViewState()
    }
}
