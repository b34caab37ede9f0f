/*
 * Holds the shared IO and Main coroutine dispatchers; any code can read them, but only this object
 * can reassign them.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object AppServices {
    var primaryService: CoroutineDispatcher = Dispatchers.IO
        private set
    var secondaryService: MainCoroutineDispatcher = Dispatchers.Main
        private set
}
