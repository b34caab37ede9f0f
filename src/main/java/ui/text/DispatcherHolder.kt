/*
 * One shared default dispatcher, created when this file's values first load.
 */
package ui.text

import coroutines.CoroutineDispatcher
import coroutines.DispatcherFactory

internal val dispatcher: CoroutineDispatcher = DispatcherFactory.createDefault()
