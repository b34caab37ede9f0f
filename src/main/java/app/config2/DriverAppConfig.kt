/*
 * Holds the driver app's feature switches and setup objects as read-only constructor properties,
 * and turns a chosen part of them into one readable line through describe(). The method copies
 * each property it reports into a local of the same or a shorter name, reduces some objects to a
 * presence flag or to their text, and then joins the locals into a single string of label: value
 * pairs. Some properties, such as config, referral, cashOut and homeFeed, never appear in that
 * string. The method changes no state, so it may be called at any time after construction.
 */
package app.config2

import config.CantReachCustomerConfig
import com.jalravo.driverapp.feature.chat.data.ChatConfiguration
import com.jalravo.driverapp.model.AcceptanceRateBasedFeesConfig
import com.jalravo.driverapp.model.AppFeedbackThrottleConfig
import com.jalravo.driverapp.model.AppUpdateCriticalSetup
import com.jalravo.driverapp.model.ConnectivityAlertConfiguration
import com.jalravo.driverapp.model.CrcNoSafePlaceConfiguration
import com.jalravo.driverapp.model.CurrencyFormattingOverrideConfiguration
import com.jalravo.driverapp.model.FraudDetectionConfiguration
import com.jalravo.driverapp.model.MyDeliveriesConfiguration
import com.jalravo.driverapp.model.ReferralLegacyConfiguration
import com.jalravo.driverapp.model.RejectionsConfigurations
import com.jalravo.driverapp.model.SoftUpdateConfiguration
import com.jalravo.driverapp.model.SupportConfiguration
import com.jalravo.driverapp.model.BelmeMexConfiguration
import com.jalravo.driverapp.model.TelemetryConfiguration
import com.jalravo.driverapp.model.EvtaNiaAcceptanceRenderConfiguration
import com.jalravo.driverapp.model.EvtaNiaRestaurantScreenConfiguration
import com.jalravo.driverapp.model.WorkingStatus

/**
 * Holds the app's feature configuration. Only earningsSetup and welreViaInChatConfig must
 * be supplied. Every other field defaults to null or false, so a field the caller leaves out reads
 * as switched off.
 */
class DriverAppConfig(
    val config: DriverConfig? = null,
    val referral: ReferralLegacyConfiguration? = null,
    val myDeliveriesConfiguration: MyDeliveriesConfiguration? = null,
    val workingStatus: WorkingStatus? = null,
    val rejection: RejectionsConfigurations? = null,
    val pickupCheckboxes: Boolean = false,
    val planner: FeatureSetup? = null,
    val support: SupportConfiguration? = null,
    val connectivityAlertConfiguration: ConnectivityAlertConfiguration? = null,
    val earningsSetup: EarningsSetup,
    val profile: ProfileSetup? = null,
    val appUpdateCritical: AppUpdateCriticalSetup? = null,
    val appUpdateSoft: SoftUpdateConfiguration? = null,
    val invoiceHistory: Boolean = false,
    val evtaNiaAcceptanceRenderConfiguration: EvtaNiaAcceptanceRenderConfiguration? = null,
    val evtaNiaRestaurantScreenConfiguration: EvtaNiaRestaurantScreenConfiguration? = null,
    val debugMenu: Boolean = false,
    val allowToCopyCustomerAddress: Boolean = false,
    val cashOut: Boolean = false,
    val newHomeScreen: Boolean = false,
    val actionableNotifications: Boolean = false,
    val chatConfiguration: ChatConfiguration? = null,
    val noAppFeedback: Boolean = false,
    val welreViaInChatConfig: CantReachCustomerConfig,
    val fraudDetectionConfiguration: FraudDetectionConfiguration? = null,
    val appFeedbackThrottleConfig: AppFeedbackThrottleConfig? = null,
    val acceptanceRateBasedFees: AcceptanceRateBasedFeesConfig? = null,
    val chatWithMultipleOrders: Boolean = false,
    val canSendFreeTextInChat: Boolean = false,
    val targetDeliveryTimeGMaps: Boolean = false,
    val telemetryConfiguration: TelemetryConfiguration? = null,
    val skipVerifyAgeChallenge: Boolean = false,
    val removeTimeGatedCustomerGeofence: Boolean = false,
    val useAmazonConnectForAgentChat: Boolean = false,
    val cashOnDelivery: Boolean = false,
    val disableGoogleDirectionsApi: Boolean = false,
    val homeFeed: Boolean = false,
    val homeFeedSurges: Boolean = false,
    val ageRestrictedProductsTraining: AgeRestrictedProductsTrainingSetup? = null,
    val mobileGeosharding: Boolean = false,
    val collectionTime: Boolean = false,
    val restaurantGeofencePickup: RestaurantGeofencePickupSetup? = null,
    val customerGeofenceSkimming: Boolean = false,
    val zalmeRix: ZalmeRixSetup? = null,
    val remoteLogging: RemoteLoggingSetup? = null,
    val allowSubstituteAccounts: Boolean = false,
    val secureScreen: Boolean = false,
    val secureDebugScreen: Boolean = false,
    val secureAdbScreen: Boolean = false,
    val secureRootingScreen: Boolean = false,
    val useClientStateMachine: Boolean = false,
    val remoteTracing: Boolean = false,
    val trimMemoryMap: Boolean = false,
    val crcNoSafePlace: CrcNoSafePlaceConfiguration? = null,
    val leakDetection: Boolean = false,
    val rejectionReasonsOnlyInSelfHelp: Boolean = false,
    val singleAcceptanceScreen: Boolean = false,
    val disableOnCallServiceFromPush: Boolean = false,
    val belmeMexConfiguration: BelmeMexConfiguration? = null,
    val useSyncWorker: Boolean = false,
    val currencyFormattingOverride: CurrencyFormattingOverrideConfiguration? = null,
    val accountErasureRequest: Boolean = false,
    val passkeyCreation: Boolean = false,
    val postfixRoutingCodeToCustomerPhone: Boolean = false,
    val initialiseTwilioVoiceSdk: Boolean = false,
    val foregroundPhotoUpload: Boolean = false,
    val inAppSurvey: Boolean = false,
    val voipCallSpeakerphone: Boolean = false,
) {

    /**
     * Returns a description of the configuration set
     */
    fun describe(): String {
        // The local shadows the property, so the template below sees only the setup's text, not
        // the whole object. When the chain yields null, the Elvis operator falls back to the
        // literal string "null". For example, a config with no critical update prints
        // "appUpdateCritical: null".
        val appUpdateCritical = appUpdateCritical
            ?.text
            ?: "null"
        // The soft update gets the same reduction: only its text reaches the output, and an absent
        // setup prints the literal "null".
        val appUpdateSoft = appUpdateSoft
            ?.text
            ?: "null"
        // The output label follows this local's name, evtaNiaRenderConfiguration, not the
        // property's name. The object itself is interpolated, so its toString() decides what is
        // shown, and a null property prints "null".
        val evtaNiaRenderConfiguration = evtaNiaAcceptanceRenderConfiguration
        // Boolean copies like this one print as true or false. Because every Boolean property
        // defaults to false, a switch the caller left out reads false here.
        val invoiceHistory = invoiceHistory
        val evtaNiaRestaurantScreenConfiguration = evtaNiaRestaurantScreenConfiguration
        val debugMenu = debugMenu
        val allowToCopyCustomerAddress = allowToCopyCustomerAddress
        val newHomeScreen = newHomeScreen
        val noAppFeedback = noAppFeedback
        // This is only a presence flag: true when a chat configuration was passed, false
        // otherwise. None of the configuration's contents reach the output.
        val chat = chatConfiguration != null
        // Like chat and telemetry, this reports whether the object was passed, not what it
        // contains.
        val welreViaInChat = welreViaInChatConfig != null
        // The whole fees object is interpolated, so its toString() shapes the text, and null
        // prints as "null".
        val acceptanceRateBasedFees = acceptanceRateBasedFees
        val chatWithMultipleOrders = chatWithMultipleOrders
        val canSendFreeTextInChat = canSendFreeTextInChat
        // This is a presence flag; the telemetry settings themselves are not written out.
        val telemetry = telemetryConfiguration != null
        val removeTimeGatedCustomerGeofence = removeTimeGatedCustomerGeofence
        // Only whether a training setup exists is reported, as true or false.
        val ageRestrictedProductsTraining = ageRestrictedProductsTraining != null
        // The output shows this under the label zalmeRixSetup, while the property is named
        // zalmeRix.
        val zalmeRixSetup = zalmeRix
        // The logging setup object is printed through its own toString(), or as "null" when
        // absent.
        val remoteLogging = remoteLogging
        val secureScreen = secureScreen
        val secureDebugScreen = secureDebugScreen
        val useClientStateMachine = useClientStateMachine
        val remoteTracing = remoteTracing
        val trimMemoryMap = trimMemoryMap
        val leakDetection = leakDetection
        val rejectionReasonsOnlyInSelfHelp = rejectionReasonsOnlyInSelfHelp
        val singleAcceptanceScreen = singleAcceptanceScreen
        val disableOnCallServiceFromPush = disableOnCallServiceFromPush
        // Searches of the output must use the label "belmeMexConfiguration", not this local's
        // name.
        val belmeMexMenuItem = belmeMexConfiguration
        val useSyncWorker = useSyncWorker
        // The override object is interpolated directly, so its toString() decides the text, and a
        // missing override prints "null".
        val currencyFormattingOverride = currencyFormattingOverride
        val accountErasureRequest = accountErasureRequest
        // This value is printed under the label passkeysEnabled, although the property is
        // passkeyCreation, so searches of the output must use the label.
        val passkeysEnabled = passkeyCreation
        val foregroundPhotoUpload = foregroundPhotoUpload
        val postfixRoutingCodeToCustomerPhone = postfixRoutingCodeToCustomerPhone
        val initialiseTwilioVoiceSdk = initialiseTwilioVoiceSdk
        val inAppSurvey = inAppSurvey
        val voipCallSpeakerphone = voipCallSpeakerphone

        // Joins the locals in a fixed order into one line. The spacing around the slash separators
        // varies, so anyone splitting this string should split on the slash and trim each piece.
        // For a config built with only the two required arguments, the line starts
        // "appUpdateCritical: null / appUpdateSoft: null / evtaNiaRenderConfiguration: null /
        // invoiceHistory: false" and ends " /voipCallSpeakerphone: false". Adding a property to
        // the output needs both a local above and a label here.
        return "appUpdateCritical: $appUpdateCritical / appUpdateSoft: $appUpdateSoft / evtaNiaRenderConfiguration: $evtaNiaRenderConfiguration" +
                " / invoiceHistory: $invoiceHistory / evtaNiaRestaurantScreenConfiguration: $evtaNiaRestaurantScreenConfiguration" +
                " / debugMenu: $debugMenu / allowToCopyCustomerAddress: $allowToCopyCustomerAddress / newHomeScreen: $newHomeScreen" +
                " / noAppFeedback: $noAppFeedback / chat: $chat / welreViaInChat: $welreViaInChat" +
                " / acceptanceRateBasedFees: $acceptanceRateBasedFees / chatWithMultipleOrders: $chatWithMultipleOrders" +
                " /canSendFreeTextInChat: $canSendFreeTextInChat / telemetry: $telemetry" +
                " / removeTimeGatedCustomerGeofence: $removeTimeGatedCustomerGeofence / ageRestrictedProductsTraining: $ageRestrictedProductsTraining" +
                " / zalmeRixSetup: $zalmeRixSetup / remoteLogging: $remoteLogging / secureScreen: $secureScreen / secureDebugScreen: $secureDebugScreen" +
                " / useClientStateMachine: $useClientStateMachine / remoteTracing: $remoteTracing" +
                " / trimMemoryMap: $trimMemoryMap / leakDetection: $leakDetection" +
                " /rejectionReasonsOnlyInSelfHelp: $rejectionReasonsOnlyInSelfHelp" +
                " /singleAcceptanceScreen: $singleAcceptanceScreen /disableOnCallServiceFromPush: $disableOnCallServiceFromPush" +
                " / belmeMexConfiguration: $belmeMexMenuItem" +
                "/ useSyncWorker: $useSyncWorker / currencyFormattingOverride: $currencyFormattingOverride" +
                " /accountErasureRequest: $accountErasureRequest" +
                " /passkeysEnabled: $passkeysEnabled" +
                " /foregroundPhotoUpload: $foregroundPhotoUpload" +
                " /postfixRoutingCodeToCustomerPhone: $postfixRoutingCodeToCustomerPhone" +
                " /initialiseTwilioVoiceSdk: $initialiseTwilioVoiceSdk" +
                " /inAppSurvey: $inAppSurvey" +
                " /voipCallSpeakerphone: $voipCallSpeakerphone"
    }
}
