/*
 * Persists the rider's identity, account type, current and last working zone, and on-call and
 * last-order flags in one private SharedPreferences file, with in-memory caches in front. When the
 * cache is empty or not logged in, reading rider rebuilds it from stored keys and passes it
 * through updateRider, so riderFlow sees every write, read-back and clear. A zone is stored twice
 * under the same ZoneField names, once without a prefix and once under LAST_WORKING_, and setting
 * lastWorkingZone writes both copies. Doubles are kept as long bit patterns, so they must be read
 * back with getDouble.
 */
package driver.storage

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.jalravo.driverapp.model.Rider
import com.jalravo.driverapp.model.WorkingZoneLocation
import com.jalravo.driverapp.model.Zone
import logging2.DelegatingLogger
import logging2.Logger2
import lifecycle.Clearable

class RiderInfoPrefs(context: Context) : RiderInfoStore, Clearable {

    private val prefs = context.getSharedPreferences(
        "com.jalravo.driverapp.preferences.RiderInfo",
        Context.MODE_PRIVATE
    )

    /**
     * Holds the unprefixed zone after its first read or write; clearZoneFields empties it so the
     * next read goes back to storage.
     */
    private var cachedZone: Zone? = null
    private var cachedRider: Rider? = null
    /**
     * Starts at null, so riderFlow emits null until rider is first read, set or cleared.
     */
    private val riderFlowState: MutableStateFlow<Rider?> = MutableStateFlow(null)

    companion object {
        private const val LAST_WORKING_PREFIX = "LAST_WORKING_"
    }

    override val riderFlow: Flow<Rider?>
        get() = riderFlowState.asStateFlow()

    override val currentRider: Rider
        get() = rider

    override var rider: Rider
        get() {
            val cached = cachedRider
            // A cached rider that is not logged in is ignored, so storage is read again on each
            // access until a logged-in rider is cached.
            if (cached != null && cached.isLoggedIn()) return cached

            // Missing keys give id -1, name and surname "Unknown", null identifiers and the
            // primary account type; the rebuilt rider is cached and emitted even if it is not
            // logged in.
            return Rider(
                prefs.getLong(RiderField.ID.name, -1),
                prefs.getString(RiderField.NAME.name, "Unknown"),
                prefs.getString(RiderField.SURNAME.name, "Unknown"),
                prefs.getString(RiderField.DRN.name, null),
                prefs.getString(RiderField.UUID.name, null),
                prefs.getString(RiderField.DRN_MARKET.name, null),
                prefs.readAccountType()
            ).apply { updateRider(this) }
        }
        set(rider) {
            prefs.edit().apply {
                putString(RiderField.NAME.name, rider.name)
                putString(RiderField.SURNAME.name, rider.surname)
                putLong(RiderField.ID.name, rider.id)
                putString(RiderField.DRN.name, rider.drnId)
                putString(RiderField.UUID.name, rider.uuid)
                putString(RiderField.DRN_MARKET.name, rider.drnMarket)
                // The account type keys go into the same editor, so the whole rider lands in a
                // single apply.
                writeAccountType(rider.accountType)
            }.apply()
            // Cache and flow are updated at once, without waiting for the asynchronous apply to
            // reach disk.
            updateRider(rider)
        }

    override var isOnCall: Boolean
        get() = prefs.getBoolean("ON_CALL", false)
        set(value) {
            prefs.edit().putBoolean("ON_CALL", value).apply()
        }

    override var isLastOrder: Boolean
        get() = prefs.getBoolean("LAST_ORDER", false)
        set(value) {
            prefs.edit().putBoolean("LAST_ORDER", value).apply()
        }

    override var zone: Zone
        get() {
            val cached = cachedZone
            if (cached != null) return cached
            // On a miss the unprefixed keys are read and the result is cached, including an
            // all-default zone with id -1 when nothing was stored.
            return prefs.readZone("")
                .apply { cachedZone = this }
        }
        set(zone) {
            // Storage is written before the cache, and the zone code is sent to the logger as a
            // remote custom key.
            prefs.writeZone("", zone)
            logging2.setUserId(cachedRider?.riderId.toString())
            DelegatingLogger.log(
                Logger2.LogType.REMOTE_CUSTOM_KEY,
                "Zone",
                zone.code,
                null
            )
            cachedZone = zone
        }

    override var lastWorkingZone: Zone
        get() {
            val lastWorkingZone = prefs.readZone(LAST_WORKING_PREFIX)
            // An id of -1 means no last working zone was stored, so the current zone is returned
            // instead.
            return if (lastWorkingZone.id == -1L) {
                zone
            } else {
                lastWorkingZone
            }
        }
        set(zone) {
            prefs.writeZone(LAST_WORKING_PREFIX, zone)
            // Going through the zone setter also writes the unprefixed copy, refreshes cachedZone
            // and logs the code, so zone follows the last working zone.
            this.zone = zone
        }

    fun reset() = clear()

    /**
     * One editor removes both zone copies, every rider key including account type and parent
     * names, and both flags; the caches are emptied and the flow emits null before the apply runs.
     */
    override fun clear() {
        prefs.edit().apply {
            clearZoneFields(this)
            clearRiderFields(this)
            remove("ON_CALL")
            remove("LAST_ORDER")
        }.apply()
    }

    private fun clearZoneFields(editor: SharedPreferences.Editor) {
        ZoneField.values()
            .map { it.name }
            .forEach {
                editor.remove(it)
                // Each zone field is removed both bare and with LAST_WORKING_, covering both
                // stored copies.
                editor.remove("$LAST_WORKING_PREFIX$it")
            }
        cachedZone = null
    }

    private fun clearRiderFields(editor: SharedPreferences.Editor) {
        RiderField.values()
            .map { it.name }
            .forEach { editor.remove(it) }
        updateRider(null)
    }

    /**
     * @param prefix Prefix to prepend to a key name, to allow storing several zone values side by side.
     * Suitable prefix is [LAST_WORKING_PREFIX]. Empty string means no prefix.
     */
    private fun SharedPreferences.readZone(prefix: String?): Zone {
        // Absent keys give id -1, "Unknown" texts, location 0.0/0.0, radius 1200.0 and null DRN
        // ids.
        return Zone(
            id = getLong(prefix + ZoneField.ZONE_ID.name, -1),
            code = getString(prefix + ZoneField.CODE.name, "Unknown")!!,
            name = getString(prefix + ZoneField.ZONE_NAME.name, "Unknown")!!,
            location = WorkingZoneLocation(
                getDouble(prefix + ZoneField.LAT.name, 0.0),
                getDouble(prefix + ZoneField.LNG.name, 0.0)
            ),
            timezone = getString(prefix + ZoneField.TIMEZONE.name, "Unknown")!!,
            radius = getDouble(prefix + ZoneField.RADIUS.name, 1200.0),
            drnId = getString(prefix + ZoneField.ZONE_DRN.name, null),
            clusterDrnId = getString(prefix + ZoneField.ZONE_CLUSTER_DRN.name, null)
        )
    }

    /**
     * @param prefix Prefix to prepend to a key name, to allow storing several zone values side by side.
     * Suitable prefix is [LAST_WORKING_PREFIX]. Empty string means no prefix.
     */
    private fun SharedPreferences.writeZone(prefix: String?, zone: Zone) {
        edit().apply {
            putLong("$prefix${ZoneField.ZONE_ID.name}", zone.id)
            putString("$prefix${ZoneField.CODE.name}", zone.code)
            putString("$prefix${ZoneField.ZONE_NAME.name}", zone.name)
            putDouble("$prefix${ZoneField.LAT.name}", zone.location.lat)
            putDouble("$prefix${ZoneField.LNG.name}", zone.location.lon)
            putString("$prefix${ZoneField.TIMEZONE.name}", zone.timezone)
            // Radius is stored as raw double bits, the encoding getDouble decodes, so a radius of
            // 1500.0 reads back as 1500.0.
            putLong("$prefix${ZoneField.RADIUS.name}", java.lang.Double.doubleToLongBits(zone.radius))
            putString("$prefix${ZoneField.ZONE_DRN.name}", zone.drnId)
            putString("$prefix${ZoneField.ZONE_CLUSTER_DRN.name}", zone.clusterDrnId)
        }.apply()
    }

    private fun SharedPreferences.readAccountType(): Rider.AccountType =
        if ("substitute" == getString("ACCOUNT_TYPE", "primary")) {
            Rider.AccountType.SubstituteAccountHolder(
                Rider.ParentAccountDetails(
                    getString("PARENT_ACCOUNT_FIRST_NAME", null),
                    getString("PARENT_ACCOUNT_LAST_NAME", null)
                )
            )
        } else {
            Rider.AccountType.PrimaryAccountHolder
        }

    private fun SharedPreferences.Editor.writeAccountType(accountType: Rider.AccountType?) {
        when (accountType) {
            // A null account type is stored as primary, and the parent name keys are removed.
            null, Rider.AccountType.PrimaryAccountHolder -> {
                putString("ACCOUNT_TYPE", "primary")
                remove("PARENT_ACCOUNT_FIRST_NAME")
                remove("PARENT_ACCOUNT_LAST_NAME")
            }
            is Rider.AccountType.SubstituteAccountHolder -> {
                putString("ACCOUNT_TYPE", "substitute")
                putString("PARENT_ACCOUNT_FIRST_NAME", accountType.parentAccountDetails.firstName)
                putString("PARENT_ACCOUNT_LAST_NAME", accountType.parentAccountDetails.lastName)
            }
        }
    }

    /**
     * Constant names are the preference keys, so renaming one leaves its stored value behind;
     * clearRiderFields removes the key of every constant.
     */
    private enum class RiderField {
        NAME,
        SURNAME,
        ID,
        DRN,
        UUID,
        DRN_MARKET,
        ACCOUNT_TYPE,
        PARENT_ACCOUNT_FIRST_NAME,
        PARENT_ACCOUNT_LAST_NAME,
    }

    /**
     * Constant names serve as keys both bare and after LAST_WORKING_, so renaming one leaves both
     * stored copies behind.
     */
    private enum class ZoneField {
        ZONE_ID,
        CODE,
        ZONE_NAME,
        LAT,
        LNG,
        TIMEZONE,
        RADIUS,
        ZONE_DRN,
        ZONE_CLUSTER_DRN
    }

    // Doubles are stored as their long bit pattern.
    private fun getDouble(key: String, default: Double) =
        java.lang.Double.longBitsToDouble(
            prefs.getLong(key, java.lang.Double.doubleToLongBits(default))
        )

    /**
     * Commits through its own editor, separate from any editor open in the caller.
     */
    private fun putDouble(key: String, data: Double) {
        prefs.edit()
            .putLong(key, java.lang.Double.doubleToLongBits(data)).apply()
    }

    /**
     * The one place that sets cachedRider and riderFlow together, keeping them in step.
     */
    private fun updateRider(rider: Rider?) {
        cachedRider = rider
        riderFlowState.value = rider
    }

}
