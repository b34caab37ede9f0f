/*
 * Shows the list of acknowledged libraries. The activity collects the view model's readOnlyState
 * and passes it to AcknowledgementsBody inside a Scaffold, whose top bar back action finishes the
 * activity. launch opens the screen from a given Context.
 */
package com.jalravo.driverapp.acknowledgements

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import app.banner.OrderTopBar
import app.navigation2.Content
import com.jalravo.driverapp.R

class AcknowledgementsActivity : AcknowledgementsActivityBase() {

    /**
     * viewModels() keeps one instance across configuration changes, so the library list is not
     * rebuilt on rotation.
     */
    private val viewModel by viewModels<AcknowledgementsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Each new value of readOnlyState recomposes the Scaffold content.
            val state by viewModel.readOnlyState.collectAsState()
            Content {
                Scaffold(
                    topBar = {
                        OrderTopBar(
                            title = stringResource(id = R.string.acknowledgments),
                            goBack = { finish() }
                        )
                    }
                ) {
                    AcknowledgementsBody(items = state)
                }
            }
        }
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, AcknowledgementsActivity::class.java))
        }
    }
}
