/*
 * A broadcast receiver that remembers whether it is registered, so unregister is safe to repeat.
 */
package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.util.concurrent.atomic.AtomicBoolean

abstract class ScopedReceiver : BroadcastReceiver() {
    private val isRegistered = AtomicBoolean(false)

    fun register(context: Context, filter: IntentFilter): Intent? {
        val intent = context.registerReceiver(this, filter)
        // The flag is set after registerReceiver, so it stays false if that call throws.
        isRegistered.set(true)
        return intent
    }

    fun unregister(context: Context) {
        // compareAndSet lets only the first unregister after register reach unregisterReceiver;
        // any other call does nothing.
        if (isRegistered.compareAndSet(true, false)) {
            context.unregisterReceiver(this)
        }
    }
}
