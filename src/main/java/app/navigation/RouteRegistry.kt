/*
 * Defines the destinations used by the nav host. Each one is built on first access and then reused
 * through a lazy delegate. A destination pairs a route string with ordered parameters. Every
 * parameter here is typed as a string, so callers pass each argument as text. The two leave-order
 * routes use the same parameter names and differ only in their route string.
 */
package app.navigation

import app.navigation4.Destination
import androidx.navigation.NavType

object RouteRegistry {

    /**
     * With lazy's default synchronized mode, the Destination is built once even if several threads
     * read it first; later reads return the same instance.
     */
    val crcRoute: Destination by lazy {
        createCrcRoute()
    }

    val chatRoute: Destination by lazy {
        createChatRoute()
    }

    val leaveOrderRestrictedRoute: Destination by lazy {
        createLeaveOrderRestrictedRoute()
    }

    val leaveOrderRoute: Destination by lazy {
        createLeaveOrderRoute()
    }

    val voipCallRoute: Destination by lazy {
        createVoipCallRoute()
    }

    private fun createCrcRoute(): Destination =
        Destination("crc_crc")

    /**
     * The named destination argument stays in its first position, which lets the positional
     * parameters follow it in declared order.
     */
    private fun createLeaveOrderRoute(): Destination =
        Destination(
            destination = "crc_leave_order",
            Destination.RiderNavigationParam(
                valueName = "EXTRA_TITLE",
                type = NavType.StringType
            ),
            Destination.RiderNavigationParam(
                valueName = "EXTRA_ORDER_ID",
                type = NavType.StringType
            )
        )

    private fun createLeaveOrderRestrictedRoute(): Destination =
        Destination(
            destination = "crc_leave_order_restricted",
            Destination.RiderNavigationParam(
                valueName = "EXTRA_TITLE",
                type = NavType.StringType
            ),
            Destination.RiderNavigationParam(
                valueName = "EXTRA_ORDER_ID",
                type = NavType.StringType
            )
        )

    /**
     * Chat takes three parameters, and IS_ENCODED is typed as a string like the others, not as a
     * boolean.
     */
    private fun createChatRoute(): Destination =
        Destination(
            destination = "crc_chat",
            Destination.RiderNavigationParam(
                valueName = "PARAM_CHAT_ORDER_ID",
                type = NavType.StringType
            ),
            Destination.RiderNavigationParam(
                valueName = "PARAM_CHAT_ORDER_DRN_ID",
                type = NavType.StringType
            ),
            Destination.RiderNavigationParam(
                valueName = "IS_ENCODED",
                type = NavType.StringType
            )
        )

    /**
     * The call route carries five string parameters, the most of any destination here.
     */
    private fun createVoipCallRoute(): Destination =
        Destination(
            destination = "crc_voip_call",
            Destination.RiderNavigationParam(
                valueName = "VOIP_CALL_ACTION",
                type = NavType.StringType
            ),
            Destination.RiderNavigationParam(
                valueName = "VOIP_CALL_RELATION_DRN",
                type = NavType.StringType
            ),
            Destination.RiderNavigationParam(
                valueName = "VOIP_CALL_ORDER_NUMBER",
                type = NavType.StringType
            ),
            Destination.RiderNavigationParam(
                valueName = "VOIP_CALL_CUSTOMER_PHONE_NUMBER",
                type = NavType.StringType
            ),
            Destination.RiderNavigationParam(
                valueName = "VOIP_CALL_ROUTING_CODE",
                type = NavType.StringType
            )
        )
}
