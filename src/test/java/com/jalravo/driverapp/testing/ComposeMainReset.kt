package com.jalravo.driverapp.testing

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Compose's main dispatcher is one per process, and all tests share one Robolectric sandbox: when a test ends with a
 * dispatch or frame of it pending, Robolectric clears the main looper's messages and the choreographer's callbacks, and
 * the dispatcher, still counting them as posted, never posts again, so every later test's Compose screen would wait
 * forever. Each test starts with the dispatcher free to post again (its queued work runs at its next dispatch).
 */
class ComposeMainReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach {
            dispatcher.javaClass.getDeclaredField(it).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
    }
}
