package com.jalravo.driverapp.feature.startup

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.Initializer

internal class ComposeInitializer : Initializer<Unit> {

    /**
     * Warms up Compose by creating a ComposeView that is never attached to a window.
     */
    fun initCompose(context: Context) {
        // The view is thrown away; only the work done while constructing it matters.
        ComposeView(context)
    }

    override fun create(context: Context) = initCompose(context)

    override fun dependencies() = listOf(ProcessLifecycleInitializer::class.java)
}
