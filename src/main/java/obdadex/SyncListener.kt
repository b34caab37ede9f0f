/*
 * Callbacks for each host attempt, each host failure and a successful sync.
 */
package obdadex

interface SyncListener {

    fun onHostAttempted(host: String)

    fun onHostFailed(host: String, throwable: Throwable)

    fun onSyncSucceeded(ticksDelta: Long, responseTimeMs: Long)
}
