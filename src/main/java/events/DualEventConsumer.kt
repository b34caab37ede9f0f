package events

import com.google.gson.m
import kotlin.Pair

/**
 * Accepts String events and holds one consumer of m and one of m–String pairs.
 */
class DualEventConsumer(
    private val rumEventConsumer: EventConsumer<m>,
    private val logsEventConsumer: EventConsumer<Pair<m, String>>
) : EventConsumer<String> {

    companion object {

    }

}
