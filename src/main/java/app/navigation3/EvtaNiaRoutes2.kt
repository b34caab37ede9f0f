/*
 * Each property builds its Destination on first read and returns that same instance afterwards, so
 * a route and its parameters are defined once and shared by every caller. Destinations declared
 * without parameters take no arguments.
 */
package app.navigation3

import androidx.navigation.NavType
import app.navigation4.Destination
import app.navigation4.Destination.RiderNavigationParam

/**
 * Destinations of the transit flow host (EvtaNiaActivity's nav graph). Route strings share the
 * "transit_flow_" prefix; arguments are strings under the extra names that the opened activities
 * read, filled in the order listed.
 */
object EvtaNiaRoutes2 {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still get a single
     * instance.
     */
    val evtaNiaActivity: Destination by lazy { Destination("transit_flow_activity") }

    /** Opens the external map with directions to the given latitude and longitude. */
    val mapNavigation: Destination by lazy {
        // Takes two arguments, latitude first: navigate(mapNavigation, "52.52", "13.40") fills the
        // latitude with "52.52" and the longitude with "13.40", so swapping them moves the target.
        Destination(
            "transit_flow_map_navigation",
            RiderNavigationParam("transit_flow_map_nav_destination_latitude", NavType.StringType),
            RiderNavigationParam("transit_flow_map_nav_destination_longitude", NavType.StringType),
        )
    }

    val atRxAcceptance: Destination by lazy { Destination("transit_flow_at_restaurant_acceptance") }

    val howToCheckIn: Destination by lazy { Destination("transit_flow_how_to_check_in") }

    val receiptScanner: Destination by lazy { Destination("transit_flow_receipt_scanner") }

    val rejectOrder: Destination by lazy { Destination("transit_flow_reject_order") }

    val inflightMps: Destination by lazy { Destination("transit_flow_inflight_multi_pickup") }

    val nfcSettings: Destination by lazy { Destination("transit_flow_nfc_settings") }

    val garvaTra: Destination by lazy {
        // Takes one string argument, stored under support_screen_type_extra for the opened screen
        // to read.
        Destination("transit_flow_help", RiderNavigationParam("support_screen_type_extra", NavType.StringType))
    }

    val bigOrderNumber: Destination by lazy {
        // The order number travels as a string argument under encoded_extra_order_number.
        Destination(
            "transit_flow_big_order_number",
            RiderNavigationParam("encoded_extra_order_number", NavType.StringType),
        )
    }

    val collectCash: Destination by lazy {
        Destination(
            "transit_flow_collect_cash",
            RiderNavigationParam("encoded_extra_collect_cash_order_id", NavType.StringType),
        )
    }

    /**
     * validateCode and verifyAge share the extra name encoded_extra_order_id, so a caller passes
     * the order id to either one the same way.
     */
    val validateCode: Destination by lazy {
        Destination(
            "transit_flow_validate_code",
            RiderNavigationParam("encoded_extra_order_id", NavType.StringType),
        )
    }

    val verifyAge: Destination by lazy {
        Destination(
            "transit_flow_verify_age",
            RiderNavigationParam("encoded_extra_order_id", NavType.StringType),
        )
    }

    /**
     * Every destination from here to the end of the object takes no arguments.
     */
    val planner: Destination by lazy { Destination("transit_flow_planner") }

    val earning: Destination by lazy { Destination("transit_flow_earnings") }

    val profile: Destination by lazy { Destination("transit_flow_profile") }

    val myDeliveries: Destination by lazy { Destination("transit_flow_my_deliveries") }

    val metrics: Destination by lazy { Destination("transit_flow_metrics") }

    val referral: Destination by lazy { Destination("transit_flow_referral") }

    val substituteProfile: Destination by lazy { Destination("transit_flow_substitute_profile") }

    val settings: Destination by lazy { Destination("transit_flow_settings") }
}
