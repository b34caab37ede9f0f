/*
 * Contract for reading the app context and one feature's values.
 */
package app.context

import model.AppContext

interface ContextProvider {
    val context: AppContext
    fun getFeature(feature: String): Map<String, Any?>
}
