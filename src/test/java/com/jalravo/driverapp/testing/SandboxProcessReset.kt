package com.jalravo.driverapp.testing

import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * All tests share one Robolectric sandbox, and so the libraries' process-wide objects, while each test has an app of
 * its own: each test starts with them as a new process has them.
 * - Compose's main dispatcher: when a test ends with a dispatch or frame of it pending, Robolectric clears the main
 *   looper's messages and the choreographer's callbacks, and the dispatcher, still counting them as posted, never posts
 *   again, so every later test's Compose screen would wait forever. It is left free to post again (its queued work
 *   runs at its next dispatch).
 * - androidx.startup's initializer (it holds the first test's app and counts its initializers as run), WorkManager
 *   (made for an earlier app) and the process lifecycle (its activity counts and state left by earlier tests' apps):
 *   the start-up of each test's app makes them anew.
 */
class SandboxProcessReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        val process = ProcessLifecycleOwner.get()
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true,
            "registry" to LifecycleRegistry(process)).forEach { (name, value) ->
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(process, value)
        }
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach {
            dispatcher.javaClass.getDeclaredField(it).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
    }
}
