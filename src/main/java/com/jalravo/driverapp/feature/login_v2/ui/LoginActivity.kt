/*
 * Hosts the Compose login navigation and runs passkey sign-in beside it. Each challenge the view
 * model emits goes to the injected credential provider, and the result or failure goes back to the
 * view model. Hilt fills the injected fields during super.onCreate, before they are used. The
 * start helper relaunches this screen as a fresh task carrying the caller's extras.
 */
package com.jalravo.driverapp.feature.login_v2.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.jalravo.driverapp.passkey.feature.PasskeyCredentialProvider
import dagger.hilt.android.AndroidEntryPoint
import app.navigation2.NavigationHost
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.logMessage
import login.PasskeyLoginViewModel
import app.nav.login.LoginNavigation.LoginNavigationContent
import app.navigation4.ComposeNavigator
import passkey.PasskeyLoginState

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {
    private val viewModel: PasskeyLoginViewModel by viewModels()

    @Inject
    lateinit var composeActivityNavigator: ComposeNavigator

    @Inject
    lateinit var credentialManagerWrapper: PasskeyCredentialProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            NavigationHost {
                LoginNavigationContent(composeActivityNavigator)
            }
        }

        // Tied to lifecycleScope, so collection stops when the activity is destroyed; challenges
        // are handled one at a time, each waiting for the previous credential request to finish.
        lifecycleScope.launch {
            viewModel.challengeState.collect { createPasskey(it) }
        }
    }

    private suspend fun CoroutineScope.createPasskey(passkeyRequest: PasskeyLoginState.PasskeyChallengeReceived) {
        logMessage(className = "createPasskey") { "collection a passkeyRequest $passkeyRequest" }
        credentialManagerWrapper.getCredential(passkeyRequest.responseBody.string())
            .onSuccess { viewModel.submitPasskey(it) }
            .onFailure { viewModel.reportFailure(throwable = it) }
    }

    companion object {
        fun start(context: Context, oldIntent: Intent) =
            with(Intent(context, LoginActivity::class.java)) {
                putExtras(oldIntent)
                // CLEAR_TASK with NEW_TASK removes every activity already in the task, so back
                // cannot return to earlier screens.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
    }
}
