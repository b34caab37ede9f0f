/*
 * Declares a string consumer type that holds a JSON-object consumer and a JSON-and-string pair
 * consumer.
 */
package events

import com.google.gson.JsonObject
import kotlin.Pair

class DualEventConsumer(
    private val rumEventConsumer: EventConsumer<JsonObject>,
    private val logsEventConsumer: EventConsumer<Pair<JsonObject, String>>
) : EventConsumer<String> {

    companion object {

    }

}
