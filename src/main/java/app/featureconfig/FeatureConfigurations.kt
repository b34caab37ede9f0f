/*
 * Declares the read and write surface for feature configuration values. Scalar settings come as
 * set/get method pairs, and structured configurations come as properties, several of them
 * nullable. Each setter stores a value that its getter later returns. setAcceptanceRateHomeDelayMs
 * is write-only here, because no getter is declared for it. The planner day split goes in as
 * nullable text and comes out as a non-null LocalTime, so an implementation has to parse the text
 * and choose a fallback. zalmeRixConfiguration can be read once through its property or followed
 * through an observable.
 */
package app.featureconfig

import io.reactivex.rxjava3.core.Observable

import com.jalravo.driverapp.model.ZalmeRixConfiguration
import com.jalravo.driverapp.model.ConnectivityAlertConfiguration
import com.jalravo.driverapp.model.CrcNoSafePlaceConfiguration
import com.jalravo.driverapp.model.CurrencyFormattingOverrideConfiguration
import com.jalravo.driverapp.model.FraudDetectionConfiguration
import com.jalravo.driverapp.model.HandoverVerificationsConfiguration
import com.jalravo.driverapp.model.MyDeliveriesConfiguration
import com.jalravo.driverapp.model.ReferralLegacyConfiguration
import com.jalravo.driverapp.model.RejectionsConfigurations
import com.jalravo.driverapp.model.SoftUpdateConfiguration
import com.jalravo.driverapp.model.SupportConfiguration
import com.jalravo.driverapp.model.BelmeMexConfiguration
import com.jalravo.driverapp.model.TelemetryConfiguration
import com.jalravo.driverapp.model.EvtaNiaAcceptanceRenderConfiguration
import com.jalravo.driverapp.model.EvtaNiaRestaurantScreenConfiguration

import java.time.LocalTime

interface FeatureConfigurations {
    /**
     * Non-null type, so an implementation must return a value even before anything has been
     * stored.
     */
    var legacyReferralConfiguration: ReferralLegacyConfiguration

    /**
     * Nullable, unlike the referral and support configurations, so readers must handle a missing
     * value.
     */
    var softAppUpdateAvailable: SoftUpdateConfiguration?

    fun setAcknowledgementClientTimeoutSecs(value: Int)
    fun getAcknowledgementClientTimeoutSecs(): Int

    fun setCallStatusPollingIntervalSecs(value: Int)
    fun getCallStatusPollingIntervalSecs(): Int

    fun setArrivalCustomerGeoFenceRadius(value: Int)
    fun getArrivalCustomerGeoFenceRadius(): Int

    fun setArrivalRestaurantGeoFenceRadius(value: Int)
    fun getArrivalRestaurantGeoFenceRadius(): Int

    fun setDirectionsRepeatDelaySeconds(value: Int)
    fun getDirectionsRepeatDelaySeconds(): Int

    fun setDirectionsCacheMaxRadiusMeters(value: Int)
    fun getDirectionsCacheMaxRadiusMeters(): Int

    var currencyFormattingOverrideConfiguration: CurrencyFormattingOverrideConfiguration?

    var belmeMexConfiguration: BelmeMexConfiguration?

    fun setConnectivityAlertConfiguration(value: ConnectivityAlertConfiguration)
    fun getConnectivityAlertConfiguration(): ConnectivityAlertConfiguration

    var supportConfiguration: SupportConfiguration

    var rejectionsConfigurations: RejectionsConfigurations?

    fun setDefaultCountryCode(value: String)
    fun getDefaultCountryCode(): String

    /**
     * Has no matching getter in this interface, so the delay cannot be read back through it.
     */
    fun setAcceptanceRateHomeDelayMs(delay: Long)

    var evtaNiaRestaurantScreenRenderConfiguration: EvtaNiaRestaurantScreenConfiguration

    var evtaNiaAcceptanceRenderConfiguration: EvtaNiaAcceptanceRenderConfiguration

    var telemetryConfiguration: TelemetryConfiguration?

    var crcNoSafePlaceConfiguration: CrcNoSafePlaceConfiguration?

    fun setFraudDetectionConfiguration(value: FraudDetectionConfiguration)
    fun getFraudDetectionConfiguration(): FraudDetectionConfiguration

    fun setPlannerDaySplit(value: String?)
    /**
     * Returns a non-null time even though the setter accepts null, so implementations need a
     * default for the unset case.
     */
    fun getPlannerDaySplit(): LocalTime

    var handoverVerifications: HandoverVerificationsConfiguration?

    fun setMyDeliveriesConfiguration(value: MyDeliveriesConfiguration)
    fun getMyDeliveriesConfiguration(): MyDeliveriesConfiguration

    var zalmeRixConfiguration: ZalmeRixConfiguration
    /**
     * Observable form of zalmeRixConfiguration, so callers can follow it rather than read
     * it once.
     */
    fun observeZalmeRixConfiguration(): Observable<ZalmeRixConfiguration>
}
