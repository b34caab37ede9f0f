package app.dispatchers

import app.coroutines.AppServices
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher that the rider's server actions run on: the app's primary (IO) service.
 */
class AppDispatchers {
    fun io(): CoroutineDispatcher = AppServices.primaryService
}
