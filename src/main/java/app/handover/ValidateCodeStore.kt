/*
 * Records, per delivery DRN id, the wrong codes entered and the accepted one. They are held in an
 * in-memory map that is mirrored to a private SharedPreferences file as one Moshi JSON string.
 * Construction reads that string once and fills the map. addAttempt and setLastAttempt update one
 * entry and then rewrite the whole map under a single key, while clearAttempts empties both. The
 * getters read only the in-memory map, never the preferences.
 */
package app.handover

import android.content.Context
import android.content.SharedPreferences
import app.util.DateTimeHelper
import app.util.mergeMaps
import com.jalravo.driverapp.api.model.request.Attempt
import com.jalravo.driverapp.feature.validatecode.data.ValidateCodeAttempts
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonDataException
import logging2.logExceptionWithAttributes

class ValidateCodeStore(
    private val context: Context,
    private val dateTimeUtils: DateTimeHelper,
    moshi: Moshi
) {
    /**
     * Adapter for the whole map, so one toJson or fromJson call covers every delivery.
     */
    private val adapter: JsonAdapter<Map<String, ValidateCodeAttempts>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            ValidateCodeAttempts::class.java
        )
    )

    /**
     * Unsynchronized lazy; the init block forces it during construction.
     */
    private val preferencesLazy: Lazy<SharedPreferences> =
        lazy(LazyThreadSafetyMode.NONE) { createPreferences() }

    private fun getPreferences(): SharedPreferences {
        return preferencesLazy.value
    }

    private fun createPreferences(): SharedPreferences {
        return context.getSharedPreferences(
            "com.jalravo.driverapp.feature.validatecode.data.ValidateCodeStore",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Declared before init so it already exists when the init block merges stored entries into it.
     */
    private val attempts: MutableMap<String, ValidateCodeAttempts> = mutableMapOf()

    init {
        val json = getPreferences().getString(
            VALIDATE_CODE_SHARED_PREFERENCES_KEY, ""
        ).orEmpty()
        if (json.isNotEmpty()) {
            try {
                val map = adapter.fromJson(json).orEmpty()
                attempts.mergeMaps(map) { existing, _ -> existing }
            } catch (ex: JsonDataException) {
                // On bad data the map starts empty, and the stored string stays until the next
                // write replaces it.
                logExceptionWithAttributes { "Stored json for attempts is not empty and is not valid json" }
            }
        }
    }

    fun addAttempt(deliveryDrnId: String, code: String) {
        val time = dateTimeUtils.formatISODate(dateTimeUtils.nowZoned())
        // Copies the stored invalid list, appends the new attempt and copies the record, so two
        // stored attempts become three; null when there is no record or no list.
        val saved = attempts[deliveryDrnId]?.invalidAttempts?.toMutableList()?.let {
            attempts[deliveryDrnId]?.copy(
                invalidAttempts = it.apply { add(Attempt(code, time)) }
            )
        }
        if (saved != null) {
            attempts[deliveryDrnId] = saved
        } else {
            attempts[deliveryDrnId] = ValidateCodeAttempts(
                deliveryDrnId = deliveryDrnId,
                invalidAttempts = listOf(Attempt(code, time))
            )
        }
        getPreferences().edit().putString(VALIDATE_CODE_SHARED_PREFERENCES_KEY, adapter.toJson(attempts))
            .apply()
    }

    fun setLastAttempt(deliveryDrnId: String, code: String) {
        val time = dateTimeUtils.formatISODate(dateTimeUtils.nowZoned())
        // Keeps any invalid attempts and replaces only the valid one.
        val saved = attempts[deliveryDrnId]?.copy(
            validAttempt = Attempt(code, time)
        )
        if (saved != null) {
            attempts[deliveryDrnId] = saved
        } else {
            attempts[deliveryDrnId] = ValidateCodeAttempts(
                deliveryDrnId = deliveryDrnId,
                validAttempt = Attempt(code, time)
            )
        }
        getPreferences().edit().putString(VALIDATE_CODE_SHARED_PREFERENCES_KEY, adapter.toJson(attempts))
            .apply()
    }

    fun clearAttempts() {
        attempts.clear()
        getPreferences().edit().remove(VALIDATE_CODE_SHARED_PREFERENCES_KEY).apply()
    }

    fun getAttempts(deliveryDrnId: String): ValidateCodeAttempts? {
        return attempts[deliveryDrnId]
    }

    fun getAttemptCount(deliveryDrnId: String): Int {
        // Zero when the delivery has no record or no invalid list.
        return attempts[deliveryDrnId]?.invalidAttempts?.count() ?: 0
    }

    companion object {
        private const val VALIDATE_CODE_SHARED_PREFERENCES_KEY = "VALIDATE_CODE_SHARED_PREFERENCES_KEY"
    }
}
