/*
 * Hosts the analytics events Compose screen with an activity-scoped view model that survives
 * configuration changes.
 */
package com.jalravo.analytics.browser.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels

internal class AnalyticsEventsActivity : AnalyticsEventsBaseActivity() {

    private val viewModel by viewModels<AnalyticsEventsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing finish lets the screen close this activity itself.
        setContent { AnalyticsEventsScreen(viewModel, ::finish) }
    }

    companion object
}
