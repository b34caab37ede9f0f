/*
 * Runs work synchronously when called on the main thread; otherwise it posts the work to the main
 * looper and returns without waiting.
 */
package app.util

import android.os.Handler
import android.os.Looper

open class MainThreadRunner {

    open fun runOnMainThread(work: () -> Unit) {
        val currentLooper = Looper.myLooper()
        val mainLooper = Looper.getMainLooper()
        if (currentLooper == mainLooper) {
            work()
        } else {
            // Threads without a looper get null from myLooper, so they also take this posting
            // path.
            Handler(mainLooper).post { work() }
        }
    }
}
