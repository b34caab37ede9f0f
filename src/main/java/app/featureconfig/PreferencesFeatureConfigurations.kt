/*
 * Keeps feature configurations in one private SharedPreferences file. Simple settings are stored
 * under fixed keys, and each getter has its own default for a missing key. Structured
 * configurations are handed to per-type delegate objects that receive the same preferences, and
 * some of them also receive a Gson or Moshi instance. The ZalmeRix configuration also gets a
 * BehaviorSubject seeded with a default value. That subject is given to its delegate and exposed
 * read-only through observeZalmeRixConfiguration. Each delegate initializer reads `preferences`,
 * so the file is opened during construction rather than on first use.
 */
package app.featureconfig

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import com.jalravo.driverapp.model.ZalmeRixConfiguration
import com.jalravo.driverapp.model.ZalmeRixConfigurationDelegate
import com.jalravo.driverapp.model.ConnectivityAlertConfiguration
import com.jalravo.driverapp.model.CrcNoSafePlaceConfiguration
import com.jalravo.driverapp.model.CrcNoSafePlaceConfigurationDelegate
import com.jalravo.driverapp.model.CurrencyFormattingOverrideConfiguration
import com.jalravo.driverapp.model.CurrencyFormattingOverrideConfigurationDelegate
import com.jalravo.driverapp.model.FraudDetectionConfiguration
import com.jalravo.driverapp.model.HandoverVerificationConfigurationDelegate
import com.jalravo.driverapp.model.HandoverVerificationsConfiguration
import com.jalravo.driverapp.model.MyDeliveriesConfiguration
import com.jalravo.driverapp.model.ReferralLegacyConfiguration
import com.jalravo.driverapp.model.ReferralLegacyConfigurationDelegate
import com.jalravo.driverapp.model.RejectionsConfigurations
import com.jalravo.driverapp.model.RejectionsConfigurationsDelegate
import com.jalravo.driverapp.model.SoftUpdateConfiguration
import com.jalravo.driverapp.model.SoftUpdateConfigurationDelegate
import com.jalravo.driverapp.model.SupportConfiguration
import com.jalravo.driverapp.model.SupportConfigurationDelegate
import com.jalravo.driverapp.model.BelmeMexConfiguration
import com.jalravo.driverapp.model.BelmeMexConfigurationDelegate
import com.jalravo.driverapp.model.TelemetryConfiguration
import com.jalravo.driverapp.model.TelemetryConfigurationsDelegate
import com.jalravo.driverapp.model.EvtaNiaAcceptanceRenderConfiguration
import com.jalravo.driverapp.model.EvtaNiaAcceptanceRenderConfigurationDelegate
import com.jalravo.driverapp.model.EvtaNiaRestaurantScreenConfiguration
import com.jalravo.driverapp.model.EvtaNiaRestaurantScreenRenderConfigurationDelegate
import com.google.gson.Gson
import com.squareup.moshi.Moshi

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import java.time.LocalTime

class PreferencesFeatureConfigurations(
    private val context: Context,
    gson: Gson,
    moshi: Moshi
) : FeatureConfigurations {
    /**
     * NONE skips locking around the first open. This declaration must stay above the delegate
     * fields, because their initializers read it and an uninitialized lazy holder would throw.
     */
    private val preferences by lazy(LazyThreadSafetyMode.NONE) { openPreferences() }
    private val preferencesKey = "com.jalravo.driverapp.configuration.FeatureConfigurations"

    private val supportConfigurationDelegate = SupportConfigurationDelegate(preferences)
    override var supportConfiguration: SupportConfiguration by supportConfigurationDelegate

    private val referralLegacyConfigurationDelegate = ReferralLegacyConfigurationDelegate(preferences)
    override var legacyReferralConfiguration: ReferralLegacyConfiguration by referralLegacyConfigurationDelegate

    private val softUpdateConfigurationDelegate = SoftUpdateConfigurationDelegate(preferences)
    override var softAppUpdateAvailable: SoftUpdateConfiguration? by softUpdateConfigurationDelegate

    private val evtaNiaAcceptanceRenderConfigurationDelegate =
        EvtaNiaAcceptanceRenderConfigurationDelegate(preferences)
    override var evtaNiaAcceptanceRenderConfiguration:
            com.jalravo.driverapp.model.EvtaNiaAcceptanceRenderConfiguration
            by evtaNiaAcceptanceRenderConfigurationDelegate

    private val evtaNiaRestaurantScreenRenderConfigurationDelegate =
        EvtaNiaRestaurantScreenRenderConfigurationDelegate(preferences)
    override var evtaNiaRestaurantScreenRenderConfiguration:
            EvtaNiaRestaurantScreenConfiguration
            by evtaNiaRestaurantScreenRenderConfigurationDelegate

    private val rejectionsConfigurationsDelegate = RejectionsConfigurationsDelegate(preferences, gson)
    override var rejectionsConfigurations: RejectionsConfigurations? by rejectionsConfigurationsDelegate

    private val telemetryConfigurationsDelegate = TelemetryConfigurationsDelegate(preferences, gson)
    override var telemetryConfiguration: TelemetryConfiguration? by telemetryConfigurationsDelegate

    /**
     * Seeded with a default so that every subscriber receives a value at once, even before
     * anything is stored.
     */
    private val zalmeRixSubject =
        BehaviorSubject.createDefault(ZalmeRixConfiguration.createDefault())
    /**
     * hide() lets callers subscribe but not push values into the subject.
     */
    private val zalmeRixObservable = zalmeRixSubject.hide()
    /**
     * This class never emits on the subject itself, so any new values come through this delegate.
     */
    private val zalmeRixConfigurationDelegate =
        ZalmeRixConfigurationDelegate(preferences, zalmeRixSubject)
    override var zalmeRixConfiguration: ZalmeRixConfiguration
            by zalmeRixConfigurationDelegate

    private val handoverVerificationConfigurationDelegate =
        HandoverVerificationConfigurationDelegate(preferences, moshi)
    override var handoverVerifications: HandoverVerificationsConfiguration? by handoverVerificationConfigurationDelegate

    private val crcNoSafePlaceConfigurationDelegate = CrcNoSafePlaceConfigurationDelegate(preferences)
    override var crcNoSafePlaceConfiguration: CrcNoSafePlaceConfiguration?
            by crcNoSafePlaceConfigurationDelegate

    private val belmeMexConfigurationDelegate = BelmeMexConfigurationDelegate(preferences)
    override var belmeMexConfiguration: BelmeMexConfiguration? by belmeMexConfigurationDelegate

    private val currencyFormattingOverrideConfigurationDelegate =
        CurrencyFormattingOverrideConfigurationDelegate(preferences, moshi)
    override var currencyFormattingOverrideConfiguration: CurrencyFormattingOverrideConfiguration?
            by currencyFormattingOverrideConfigurationDelegate

    /**
     * getString is nullable to Kotlin, so the elvis keeps the return non-null. Both paths give
     * "COUNTRY_UNKNOWN" when nothing usable is stored.
     */
    override fun getDefaultCountryCode(): String =
        preferences.getString("defaultCountryCode", "COUNTRY_UNKNOWN") ?: "COUNTRY_UNKNOWN"

    override fun setDefaultCountryCode(value: String) {
        // The androidx edit block applies the change asynchronously, and the in-memory value is
        // visible to the getter at once.
        preferences.edit {
            putString("defaultCountryCode", value)
        }
    }

    override fun setAcknowledgementClientTimeoutSecs(value: Int) {
        preferences.edit {
            putInt("acknowledgementClientTimeoutSecs", value)
        }
    }

    /**
     * Gives 60 until a value has been stored.
     */
    override fun getAcknowledgementClientTimeoutSecs(): Int = preferences.getInt("acknowledgementClientTimeoutSecs", 60)

    override fun setCallStatusPollingIntervalSecs(value: Int) {
        preferences.edit {
            putInt("callStatusPollingIntervalSecs", value)
        }
    }

    /**
     * Gives 0 until a value has been stored, so callers see a zero interval rather than an absent
     * one.
     */
    override fun getCallStatusPollingIntervalSecs(): Int = preferences.getInt("callStatusPollingIntervalSecs", 0)

    override fun setArrivalCustomerGeoFenceRadius(value: Int) {
        preferences.edit {
            putInt("arrivalCustomerGeoFenceRadius", value)
        }
    }

    /**
     * Gives 200 when unset. The restaurant radius below uses the same default.
     */
    override fun getArrivalCustomerGeoFenceRadius(): Int = preferences.getInt("arrivalCustomerGeoFenceRadius", 200)

    override fun setArrivalRestaurantGeoFenceRadius(value: Int) {
        preferences.edit {
            putInt("arrivalRestaurantGeoFenceRadius", value)
        }
    }

    override fun getArrivalRestaurantGeoFenceRadius(): Int = preferences.getInt("arrivalRestaurantGeoFenceRadius", 200)

    override fun setDirectionsRepeatDelaySeconds(value: Int) {
        preferences.edit {
            putInt("directionsRepeatDelaySeconds", value)
        }
    }

    /**
     * Gives 60 when unset.
     */
    override fun getDirectionsRepeatDelaySeconds(): Int = preferences.getInt("directionsRepeatDelaySeconds", 60)

    override fun setDirectionsCacheMaxRadiusMeters(value: Int) {
        preferences.edit {
            putInt("directionsCacheMaxRadiusMeters", value)
        }
    }

    /**
     * Gives 50 when unset.
     */
    override fun getDirectionsCacheMaxRadiusMeters(): Int = preferences.getInt("directionsCacheMaxRadiusMeters", 50)

    override fun setConnectivityAlertConfiguration(value: ConnectivityAlertConfiguration) {
        // All three counters are written in one edit, so they are stored together.
        preferences.edit {
            putInt("retriesBeforeWarning", value.retriesBeforeWarning)
            putInt("retriesBeforeError", value.retriesBeforeError)
            putInt("correctCallsBeforeNormal", value.correctCallsBeforeNormal)
        }
    }

    /**
     * Each missing counter reads as -1, so a stored 0 stays distinct from a value that was never
     * saved.
     */
    override fun getConnectivityAlertConfiguration() = ConnectivityAlertConfiguration(
        retriesBeforeWarning = preferences.getInt("retriesBeforeWarning", -1),
        retriesBeforeError = preferences.getInt("retriesBeforeError", -1),
        correctCallsBeforeNormal = preferences.getInt("correctCallsBeforeNormal", -1)
    )

    /**
     * This class has no reader for this key. It is only written here.
     */
    override fun setAcceptanceRateHomeDelayMs(delay: Long) {
        preferences.edit {
            putLong("acceptanceRateHomeDelayMs", delay)
        }
    }

    override fun setFraudDetectionConfiguration(value: FraudDetectionConfiguration) {
        preferences.edit {
            // Entries are joined with bare commas and no escaping. For example, ["a.b", "c.d"] is
            // stored as "a.b,c.d", and an entry that itself contains a comma reads back as two
            // entries.
            putString("fraudDetectionSuspiciousPackages", value.suspiciousPackages.joinCsv())
        }
    }

    override fun getFraudDetectionConfiguration() = FraudDetectionConfiguration(
        suspiciousPackages = (preferences.getString("fraudDetectionSuspiciousPackages", "")
            ?: "").splitCsv()
    )

    override fun setPlannerDaySplit(value: String?) {
        preferences.edit {
            // Passing null to putString removes the key, so the getter falls back to 06:00.
            putString("plannerDaySplit", value)
        }
    }

    /**
     * Parses ISO local time text. For example, "05:30" gives 05:30, a missing key gives 06:00, and
     * text that is not a valid time makes LocalTime.parse throw.
     */
    override fun getPlannerDaySplit(): LocalTime = preferences.getString("plannerDaySplit", null)
        ?.let { LocalTime.parse(it) } ?: LocalTime.of(6, 0)

    override fun setMyDeliveriesConfiguration(value: MyDeliveriesConfiguration) {
        // The three URLs are written in one edit.
        preferences.edit {
            putString("myDeliveriesConfigurationDayUrl", value.dayUrl)
            putString("myDeliveriesConfigurationWeekUrl", value.weekUrl)
            putString("myDeliveriesConfigurationMonthUrl", value.monthUrl)
        }
    }

    /**
     * Each missing URL reads as an empty string.
     */
    override fun getMyDeliveriesConfiguration() = MyDeliveriesConfiguration(
        dayUrl = (preferences.getString("myDeliveriesConfigurationDayUrl", "") ?: ""),
        weekUrl = (preferences.getString("myDeliveriesConfigurationWeekUrl", "") ?: ""),
        monthUrl = (preferences.getString("myDeliveriesConfigurationMonthUrl", "") ?: "")
    )

    /**
     * New subscribers get the subject's latest value first, which is the seeded default until the
     * delegate publishes another.
     */
    override fun observeZalmeRixConfiguration(): Observable<ZalmeRixConfiguration> {
        return zalmeRixObservable
    }

    /**
     * MODE_PRIVATE restricts the file to this app.
     */
    private fun openPreferences(): SharedPreferences {
        return context.getSharedPreferences(preferencesKey, Context.MODE_PRIVATE)
    }
}
