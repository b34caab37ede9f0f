/*
 * Groups the app's configuration sections and on/off feature flags into one object whose
 * properties are all read-only vals, and renders some of them as a single line of text.
 * featureFlagsSummary only reads these properties, so it can be called any time after construction
 * and gives the same text for the same object. Not every property appears in the summary; config,
 * referral, cashOut and wootricSurvey are among those left out.
 */
package com.jalravo.driverapp.model

import app.config2.EarningsSetup
import config.CantReachCustomerConfig

/**
 * Setup for the app. Only referralSetup, earningsSetup and welreViaInChatConfig have no
 * default, so they must be supplied; other sections default to null and flags to false.
 */
class Setup(
    val config: Config? = null,
    val referral: ReferralLegacyConfiguration? = null,
    val myDeliveriesConfiguration: MyDeliveriesConfiguration? = null,
    val workingStatus: WorkingStatus? = null,
    val rejection: RejectionsConfigurations? = null,
    val pickupCheckboxes: Boolean = false,
    val planner: Planner? = null,
    val support: SupportConfiguration? = null,
    val referralSetup: ReferralSetup,
    val connectivityAlertConfiguration: ConnectivityAlertConfiguration? = null,
    val earningsSetup: EarningsSetup,
    val wootricSurvey : Boolean = false,
    val profile: ProfileSetup? = null,
    val appUpdateCritical: AppUpdateCriticalSetup? = null,
    val appUpdateSoft: SoftUpdateConfiguration? = null,
    val invoiceHistory: Boolean = false,
    val evtaNiaRenderConfiguration: EvtaNiaRenderConfiguration? = null,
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
    val analyticsSdkInternalTracking: Boolean = false,
    val canAcceptQueuedOffers: Boolean = false,
    val canSendFreeTextInChat: Boolean = false,
    val demandIntelligence: Boolean = false,
    val targetDeliveryTimeGMaps: Boolean = false,
    val demandIntelligenceSplashScreen: Boolean = false,
    val telemetryConfiguration: TelemetryConfiguration? = null,
    val skipVerifyAgeChallenge: Boolean = false,
    val goOnlineLowDemandDialog: Boolean = false,
    val removeTimeGatedCustomerGeofence: Boolean = false,
    val welreViaV3: Boolean = false,
    val useAmazonConnectForAgentChat: Boolean = false,
) {
    // Builds the text by appending "name: value" pairs, separated by " / ", to a fresh
    // StringBuilder in a fixed order; Boolean flags print as true or false, and how a section
    // prints depends on its kind, as the comments below show.
    fun featureFlagsSummary(): String = with(StringBuilder()) {
        append("appUpdateCritical: ")
        // Update sections print only their text, or the literal "null" when the section is absent,
        // so a missing soft update gives "appUpdateSoft: null".
        append(appUpdateCritical?.text ?: "null")
        append(" / appUpdateSoft: ")
        append(appUpdateSoft?.text ?: "null")
        append("} / ")

        append("evtaNiaRenderConfiguration: ")
        // Passed to append(Any?), so the section prints through its own toString, or as "null"
        // when absent.
        append(evtaNiaRenderConfiguration)
        append(" / invoiceHistory: ")
        append(invoiceHistory)
        append(" / ")

        append("evtaNiaRestaurantScreenConfiguration: ")
        append(evtaNiaRestaurantScreenConfiguration)
        append(" / ")

        append("debugMenu: ")
        append(debugMenu)
        append(" / allowToCopyCustomerAddress: ")
        append(allowToCopyCustomerAddress)
        append(" / newHomeScreen: ")
        append(newHomeScreen)
        append(" / ")

        append("noAppFeedback: ")
        append(noAppFeedback)
        append(" / ")

        // Chat is reported only as present or not, printing true when the section is set and false
        // when it is null; telemetry below works the same way.
        append("chat: ")
        append(chatConfiguration != null)
        append(" / welreViaInChat: ")
        append(welreViaInChatConfig != null)
        append(" / ")

        append("acceptanceRateBasedFees: ")
        // Like the render configuration, this prints through its toString, or as "null".
        append(acceptanceRateBasedFees)
        append(" / chatWithMultipleOrders: ")
        append(chatWithMultipleOrders)
        append(" /")

        append("analyticsSdkInternalTracking: ")
        append(analyticsSdkInternalTracking)
        append(" / canAcceptQueuedOffers: ")
        append(canAcceptQueuedOffers)
        append(" / ")

        append("canSendFreeTextInChat: ")
        append(canSendFreeTextInChat)
        append(" / demandIntelligence: ")
        append(demandIntelligence)
        append(" / ")

        append("targetDeliveryTimeGMaps: ")
        append(targetDeliveryTimeGMaps)
        append(" / telemetry: ")
        append(telemetryConfiguration != null)

        // This is the final pair, so the string ends with the value of
        // removeTimeGatedCustomerGeofence.
        append("removeTimeGatedCustomerGeofence: ")
        append(removeTimeGatedCustomerGeofence)

        // Inside with, toString resolves to the StringBuilder receiver, so this returns the built
        // text and not a description of the Setup object.
        toString()
    }
}
