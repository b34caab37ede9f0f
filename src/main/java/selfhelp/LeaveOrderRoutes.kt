package selfhelp

import app.navigation4.Destination

/**
 * Navigation routes for the self-help leave order flow.
 *
 * Used by [SelfHelpLeaveOrderNavHost].
 */
object LeaveOrderRoutes {

    /** Lazily created route destinations. */
    val noSafePlaceRoute by lazy { Destination("self_help_leave_order_no_safe_place") }
    /**
     * Each route string must stay unique within the graph, because destinations are looked up by
     * route.
     */
    val takePhotoRoute by lazy { Destination("self_help_leave_order_take_photo") }
    val cameraCaptureRoute by lazy { Destination("self_help_leave_order_camera_capture") }
    val completeDeliveryRoute by lazy { Destination("self_help_leave_order_complete_delivery") }
}
