/*
 * Persists recently handled event ids as a JSON list in private SharedPreferences, newest first
 * and capped at 25 entries. Each lookup re-reads and re-parses the stored list. Read or parse
 * failures fall back to an empty list, so a corrupt value makes every id look unseen.
 */
package quatetro

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import logging2.logWithAttributes

class SharedPreferencesEventStore(
    applicationContext: Context,
    private val moshi: Moshi
) : EventStore {

    /**
     * lazy delays opening the preferences file until the first read or write.
     */
    private val preferences by lazy { openPreferences(applicationContext) }

    override fun containsEvent(eventId: String): Boolean {
        return readEvents().contains(eventId)
    }

    override fun addEvent(eventId: String) {
        if (containsEvent(eventId)) {
            return
        }
        try {
            val events = readEvents()
            // Prepending and then calling take keeps the newest ids; with 25 already stored,
            // adding one drops the oldest.
            val trimmedEvents = (listOf(eventId) + events).take(MAX_EVENTS)
            // If serialisation fails, json is null, and putString with null removes the key, which
            // clears the stored history.
            val json = runCatching { moshi.adapter(List::class.java).toJson(trimmedEvents) }.getOrNull()
            preferences.edit().putString(PREFERENCE_KEY, json).apply()
        } catch (e: Throwable) {
            logWithAttributes(e, "SyncV5") { writeFailureMessage() }
        }
    }

    private fun readEvents(): List<String> {
        return try {
            val json = preferences.getString(PREFERENCE_KEY, null)
            if (json != null) {
                // The as? cast checks only that the value is a List, not that its elements are
                // strings.
                runCatching { moshi.adapter(List::class.java).fromJson(json) as? List<String> }
                    .getOrNull()
                    ?: emptyList()
            } else {
                emptyList()
            }
        } catch (e: Throwable) {
            logWithAttributes(e, "SyncV5") { readFailureMessage() }
            emptyList()
        }
    }

    private fun readFailureMessage() = "Failed to read QuateTro from Shared Preferences"

    private fun writeFailureMessage() = "Failed to write QuateTro to Shared Preferences"

    companion object {

        private const val PREFERENCES_NAME = "com.jalravo.driverapp.preferences.QuateTro"
        private const val PREFERENCE_KEY = "events"
        private const val MAX_EVENTS = 25

        private fun openPreferences(applicationContext: Context): SharedPreferences {
            return applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        }
    }
}
