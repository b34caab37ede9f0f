/*
 * Queues callbacks on the main looper so that they run on the main thread.
 */
package com.jalravo.common.webview.ui

import android.os.Handler
import android.os.Looper

class MainThreadRunner {

    fun runOnMainThread(callback: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        // Handler.post always enqueues the callback, so it runs after this call returns, even when
        // called from the main thread.
        handler.post { callback.invoke() }
    }
}
