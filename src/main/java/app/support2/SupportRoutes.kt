/*
 * Declares the support graph's destinations, each built on its first read and returning that same
 * instance afterwards. Every route is both a property and a getX() function returning it. All
 * arguments are string types. Some are required and some may be omitted.
 */
package app.support2

import androidx.navigation.NavType
import app.navigation4.Destination
import app.navigation4.Destination.RiderNavigationParam

/**
 * The help and support screens. Arguments are strings, filled in the order listed; optional ones
 * may be left out. Each route is also read as getX(), as the support graph does.
 */
object SupportRoutes {

    /**
     * Renaming the getter to the property's own name avoids a JVM signature clash with
     * getMainScreen below. The same pairing repeats for every route.
     */
    @get:JvmName("mainScreen")
    val mainScreen: Destination by lazy {
        // No arguments, so the route is only its name.
        Destination("support_main")
    }

    fun getMainScreen(): Destination = mainScreen

    @get:JvmName("appFeedbackScreen")
    val appFeedbackScreen: Destination by lazy {
        Destination("support_app_feedback")
    }

    fun getAppFeedbackScreen(): Destination = appFeedbackScreen

    @get:JvmName("faqsScreen")
    val faqsScreen: Destination by lazy {
        Destination("support_faqs")
    }

    fun getFaqsScreen(): Destination = faqsScreen

    @get:JvmName("riderSupportScreen")
    val riderSupportScreen: Destination by lazy {
        Destination("support_rider_support")
    }

    fun getRiderSupportScreen(): Destination = riderSupportScreen

    @get:JvmName("externalSupportScreen")
    val externalSupportScreen: Destination by lazy {
        // One required argument carries the page address the external support screen opens.
        Destination("support_external",
        RiderNavigationParam("external_support_url", NavType.StringType, optional = false))
    }

    fun getExternalSupportScreen(): Destination = externalSupportScreen

    @get:JvmName("selfHelpDetailsScreen")
    val selfHelpDetailsScreen: Destination by lazy {
        // Only selfHelpActionId is required. orderId and orderNumber may both be left out, so this
        // screen can be reached without any order.
        Destination("support_self_help_details",
        RiderNavigationParam("selfHelpActionId", NavType.StringType, optional = false),
        RiderNavigationParam("orderId", NavType.StringType, optional = true),
        RiderNavigationParam("orderNumber", NavType.StringType, optional = true))
    }

    fun getSelfHelpDetailsScreen(): Destination = selfHelpDetailsScreen

    @get:JvmName("callScreen")
    val callScreen: Destination by lazy {
        // A number to call is required. The routing code is optional.
        Destination("support_call",
        RiderNavigationParam("phoneNumber", NavType.StringType, optional = false),
        RiderNavigationParam("routingCode", NavType.StringType, optional = true))
    }

    fun getCallScreen(): Destination = callScreen

    @get:JvmName("voipCallScreen")
    val voipCallScreen: Destination by lazy {
        // These argument names are upper case, unlike the other routes, and must be used exactly
        // as written. The order number and customer phone number are required here, and only the
        // routing code is optional.
        Destination("support_voip_call",
        RiderNavigationParam("VOIP_CALL_ACTION", NavType.StringType, optional = false),
        RiderNavigationParam("VOIP_CALL_RELATION_DRN", NavType.StringType, optional = false),
        RiderNavigationParam("VOIP_CALL_ORDER_NUMBER", NavType.StringType, optional = false),
        RiderNavigationParam("VOIP_CALL_CUSTOMER_PHONE_NUMBER", NavType.StringType, optional = false),
        RiderNavigationParam("VOIP_CALL_ROUTING_CODE", NavType.StringType, optional = true))
    }

    fun getVoipCallScreen(): Destination = voipCallScreen

    @get:JvmName("cameraPermNotGrantedScreen")
    val cameraPermNotGrantedScreen: Destination by lazy {
        // Takes no arguments, like the main, feedback, FAQ and rider support routes.
        Destination("support_camera_permission_not_granted")
    }

    fun getCameraPermNotGrantedScreen(): Destination = cameraPermNotGrantedScreen

    @get:JvmName("receiptManualScanScreen")
    val receiptManualScanScreen: Destination by lazy {
        // The first manual scan screen takes orderId, whereas the camera and photo validation
        // routes below take orderNumber. A caller that moves through all three therefore needs
        // both values.
        Destination("support_receipt_manual_scan",
        RiderNavigationParam("orderId", NavType.StringType, optional = false))
    }

    fun getReceiptManualScanScreen(): Destination = receiptManualScanScreen

    @get:JvmName("receiptManualScanCameraScreen")
    val receiptManualScanCameraScreen: Destination by lazy {
        Destination("support_receipt_manual_scan_camera",
        RiderNavigationParam("orderNumber", NavType.StringType, optional = false))
    }

    fun getReceiptManualScanCameraScreen(): Destination = receiptManualScanCameraScreen

    @get:JvmName("receiptManualScanValidatePhotoScreen")
    val receiptManualScanValidatePhotoScreen: Destination by lazy {
        // Same single required argument as the camera route, so the order number can be passed on
        // unchanged.
        Destination("support_receipt_manual_scan_validate_photo",
        RiderNavigationParam("orderNumber", NavType.StringType, optional = false))
    }

    fun getReceiptManualScanValidatePhotoScreen(): Destination = receiptManualScanValidatePhotoScreen

}
