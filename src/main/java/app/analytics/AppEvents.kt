/*
 * Declares the app-wide screen, status, invoice and identity-verification events that
 * AnalyticsHelper implements. There, each call records one event, and each boolean parameter is
 * either sent as a property or used to choose the event name.
 */
package app.analytics

interface AppEvents {
  fun viewedHomeEvent()
  fun viewedSidebarEvent()
  fun goingOnlineEvent(userTriggered: Boolean)
  fun goingOfflineEvent(userTriggered: Boolean)
  fun availabilityErrorEvent(userTriggered: Boolean)
  fun viewedSettingsEvent()
  /**
   * subtype is optional.
   */
  fun notificationOpenedEvent(type: String, subtype: String?)
  fun viewedHelpTopicsEvent()
  fun loginSuccessfulEvent()
  fun locationServicesEvent(isOn: Boolean)
  fun locationPermissionEvent(isGranted: Boolean)
  fun airplaneModeEvent(isOn: Boolean)
  /**
   * AnalyticsHelper lowercases type before sending it.
   */
  fun viewedMyDeliveriesEvent(type: String)
  fun directionsToZoneEvent()
  fun viewedExternalMapEvent()
  fun viewedInvoiceHistoryEvent()
  /**
   * invoiceDrnId is nullable, and AnalyticsHelper sends it only when featureFlag.isFlag59() is
   * true.
   */
  fun viewedInvoiceDetailsEvent(invoiceId: Long, invoiceDrnId: String?)
  fun unresponsiveDialogShownEvent()
  fun viewedQuestionEvent(title: String?, url: String?)
  fun zoneChangedEvent(initialZoneCode: String, finalZoneCode: String, origin: String)
  fun viewedChangeZoneEvent(zoneCode: String, origin: String)
  fun viewedInvoicePdfEvent(invoiceId: Long, invoiceDrnId: String?)
  fun viewedInvoicePdfFailureEvent(invoiceId: Long, invoiceDrnId: String?)
  fun viewedPaymentSummaryInvoicePdfEvent(invoiceId: Long, invoiceDrnId: String?)
  fun openAgeRestrictedProductsTrainingEvent()
  fun verifyIdentityHomeFeedClickedEvent(withSubstituteCheck: Boolean)
  fun verifyIdentityHomeFeedShownEvent(isGoOnlineBlocked: Boolean?)
  fun viewedSelfHelpPaymentSummaryEvent()
}
