package orderflow

import kotlinx.coroutines.ExecutorCoroutineDispatcher

/**
 * Makes the dispatcher that order-flow work runs on; AppModule provides one that starts a new
 * single-thread executor for each dispatcher.
 */
interface DispatcherProvider {
    fun createDispatcher(): ExecutorCoroutineDispatcher
}
