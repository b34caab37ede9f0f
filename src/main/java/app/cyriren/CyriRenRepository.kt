/*
 * Keeps one nullable CyriRenStatus as Moshi JSON under a single SharedPreferences key, mirrored in
 * status. Construction parses the stored JSON and hands it to saveStatus, which rewrites the key
 * and sets status. Read, parse and write errors are logged as non-fatal, not thrown.
 */
package app.cyriren

import android.content.Context
import android.content.SharedPreferences
import com.jalravo.driverapp.evtania.feature.atrestaurant.CyriRenStatus
import com.squareup.moshi.Moshi
import logging2.logNonFatalWithAttributes

class CyriRenRepository(
    private val context: Context,
    private val moshi: Moshi,
) {
    private val preferencesLazy: Lazy<SharedPreferences> = lazy {
        createPreferences()
    }

    private val preferences: SharedPreferences by preferencesLazy

    /**
     * Last value given to saveStatus; null when nothing parsable was stored.
     */
    var status: CyriRenStatus? = null
        private set

    init {
        runCatching {
            // An unparsable stored value is treated as no status
            val initialStatus = preferences.getString("stacked_order_status", null)?.let {
                runCatching {
                    val adapter = moshi.adapter(CyriRenStatus::class.java)
                    adapter.fromJson(it)
                }.getOrNull()
            }
            // Restoring through saveStatus sets status and also rewrites the key, so unparsable
            // JSON gets overwritten.
            saveStatus(initialStatus)
        }.onFailure {
            logNonFatalWithAttributes { "Failed to restore stacked_order_status" }
        }
    }

    fun saveStatus(value: CyriRenStatus?) {
        runCatching {
            val json = runCatching {
                val adapter = moshi.adapter(CyriRenStatus::class.java)
                adapter.toJson(value)
            }.getOrNull()
            // If serializing failed, json is null, and putString with null removes the key.
            preferences.edit().putString("stacked_order_status", json).apply()
        }.onFailure {
            logNonFatalWithAttributes { "Failed to persist stacked_order_status" }
        }

        // Set even when persisting failed, so status can differ from storage.
        status = value
    }

    private fun createPreferences(): SharedPreferences {
        val prefName = "com.jalravo.driverapp.feature.atrestaurant.CyriRenRepository"
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    }

    companion object
}
