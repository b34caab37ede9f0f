/*
 * Runs the action on the first runOnce call only. The flag is set before the call, so an action
 * that throws is not retried.
 */
package common

class RunOnce(private val method: () -> Unit) {
    private var hasRun = false
    
    fun runOnce() {
        if (!hasRun) {
            hasRun = true
            method()
        }
    }
}
