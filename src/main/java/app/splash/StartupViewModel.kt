/*
 * Decides where the app goes at launch and publishes that choice as LiveData. Creating the view
 * model notifies the post-onCreate listeners. runStartup then sends a user with an access token
 * straight to Splash. Any other user gets Login, posted once the startup config fetch finishes or
 * one second passes, whichever is first. Observers read the result through getLoginState.
 */
package app.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.Listener
import javax.inject.Provider
import app.mvi.BaseViewModel
import app.setup.FetchStartupConfigsUseCase
import app.coroutines.launchWithErrorHandler
import auth2.AuthRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select
import logging2.logNonFatalWithAttributes

class StartupViewModel(
    private val authRepository: AuthRepository,
    private val startupInteractor: FetchStartupConfigsUseCase,
    onPostApplicationOnCreate: Provider<@JvmSuppressWildcards Set<Listener>>,
) : BaseViewModel() {

    private val loginState = MutableLiveData<StartupDestination>()

    init {
        // Runs on construction, so every new instance notifies the whole listener set again.
        onPostApplicationOnCreate.get().forEach { listener -> listener.notifyListener() }
    }

    private fun isAuthenticated() = authRepository.hasAccessToken()

    fun getLoginState(): LiveData<StartupDestination> = loginState

    @OptIn(ExperimentalCoroutinesApi::class)
    fun runStartup() {
        viewModelScope.launchWithErrorHandler {
            when {
                // Authenticated users skip the config fetch entirely.
                isAuthenticated() -> loginState.value = StartupDestination.Splash

                else -> {
                    val fetchStartupConfigs = async<Unit> {
                        // Failures are logged and swallowed, so the deferred still completes
                        // normally and onAwait still leads to Login.
                        runCatching { startupInteractor.invoke() }
                            .onFailure { error ->
                                logNonFatalWithAttributes(error) { "Failed to fetch startup data" }
                            }
                    }

                    // Move on to login once the configs are fetched or after one second, whichever comes first.
                    select<Unit> {
                        fetchStartupConfigs.onAwait { loginState.value = StartupDestination.Login }
                        // If the fetch takes longer than 1000 ms, Login is posted anyway while the
                        // fetch keeps running inside viewModelScope.
                        onTimeout(1_000L) { loginState.value = StartupDestination.Login }
                    }
                }
            }
        }
    }
}
