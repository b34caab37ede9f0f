/*
 * Runs passkey creation in the activity. Each challenge the view model emits is read as text and
 * passed to the credential manager wrapper. A success result is handed back through submitPasskey,
 * and a failure through handleError. The screen itself is composed from PasskeyNavHost inside a
 * NavigationHost.
 */
package com.jalravo.driverapp.passkey.feature

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.passkey.creation.PasskeyViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.passkey2.PasskeyNavHost
import app.navigation4.ComposeNavigator
import app.navigation2.NavigationHost

internal class PasskeyCreationActivity : PasskeyCreationActivityBase() {

    @Inject
    lateinit var credentialManagerWrapper: CredentialManagerWrapper

    @Inject
    lateinit var composeActivityNavigator: ComposeNavigator
    private val viewModel by viewModels<PasskeyViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collection runs in lifecycleScope, so it ends when the activity is destroyed.
        // Challenges are handled one at a time: the next waits until createPasskey returns for the
        // current one.
        lifecycleScope.launch {
            viewModel.challenges.collect {
                val challenge = it.responseBody.string()
                credentialManagerWrapper.createPasskey(challenge, preferImmediatelyAvailableCredentials = true)
                    .onSuccess { responseJson ->
                        viewModel.submitPasskey(responseJson)
                    }.onFailure { throwable ->
                        viewModel.handleError(throwable)
                    }
            }
        }
        setContent {
            NavigationHost {
                PasskeyNavHost(composeActivityNavigator)
            }
        }
    }
}
