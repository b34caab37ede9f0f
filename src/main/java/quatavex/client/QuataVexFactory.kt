/*
 * Picks the real or no-op QuataVex client by feature flag. getClient caches the first one built,
 * but createClient makes a new one each call.
 */
package quatavex.client

import quatavex.QuataVex

object QuataVexFactory {
    private val quataVexLazy = lazy { createClient() }

    internal fun createClient(): QuataVex {
        return if (QuataVexFeatures.isQuataVexEnabled()) {
            QuataVexClient(ExecutorProvider.defaultExecutor())
        } else {
            NoOpQuataVexClient()
        }
    }

    fun getClient(): QuataVex {
        return quataVexLazy.value
    }
}
