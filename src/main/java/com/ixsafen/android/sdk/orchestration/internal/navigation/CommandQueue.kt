/*
 * Passes batches of navigation commands to a bound navigator, but only while the lifecycle owner
 * is started. Batches that arrive while it is stopped wait in a queue in arrival order. They are
 * sent when bind runs, and onStart runs bind again for a navigator that is already bound.
 */
package com.ixsafen.android.sdk.orchestration.internal.navigation

import navigation.NavigationCommand
import navigation.Navigator
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executor
import v1.NavigatorBinding

internal class CommandQueue(private val mainExecutor: Executor) : NavigatorBinding {

    private var started: Boolean = false
    private val pendingCommands = ArrayDeque<List<NavigationCommand>>()
    private var navigator: Navigator? = null

    fun navigate(vararg navigationCommands: NavigationCommand) {
        // Dispatch is deferred to the main executor rather than done on the caller's thread.
        mainExecutor.execute { dispatchCommands(navigationCommands) }
    }

    override fun bind(navigator: Navigator) {
        // Drains the queued batches oldest first before storing the navigator, so earlier commands
        // reach it ahead of any new ones.
        while (pendingCommands.isNotEmpty()) {
            val commands = pendingCommands.removeFirst()
            navigator.navigate(commands)
        }
        this.navigator = navigator
    }

    override fun unbind() {
        navigator = null
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        started = true
        navigator?.let { bind(it) }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        started = false
    }

    // Commands are held back until the lifecycle owner is started
    private fun dispatchCommands(navigationCommands: Array<out NavigationCommand>) {
        if (!started) {
            pendingCommands.addLast(navigationCommands.toList())
        } else {
            navigator?.navigate(navigationCommands.toList())
        }
    }
}
