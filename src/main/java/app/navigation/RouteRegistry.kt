package app.navigation

import app.navigation4.Destination
import navgraph.ArgumentTypes

object RouteRegistry {

    /**
     * Each route is built on first access, under Kotlin's default synchronized lazy, and is then
     * reused as the same instance.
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

    /**
     * Has no params; it is the start destination of ReboundsNavHost.
     */
    private fun createCrcRoute(): Destination =
        Destination("crc_crc")

    /**
     * The param names are the argument keys a caller must supply. All of them are strings.
     */
    private fun createLeaveOrderRoute(): Destination =
        Destination(
            qualifiedRoute = "crc_leave_order",
            Destination.Param(
                name = "EXTRA_TITLE",
                type = ArgumentTypes.STRING
            ),
            Destination.Param(
                name = "EXTRA_ORDER_ID",
                type = ArgumentTypes.STRING
            )
        )

    /**
     * Takes the same params as the leave-order route under a separate route name, so the two can
     * be registered with different presentations.
     */
    private fun createLeaveOrderRestrictedRoute(): Destination =
        Destination(
            qualifiedRoute = "crc_leave_order_restricted",
            Destination.Param(
                name = "EXTRA_TITLE",
                type = ArgumentTypes.STRING
            ),
            Destination.Param(
                name = "EXTRA_ORDER_ID",
                type = ArgumentTypes.STRING
            )
        )

    /**
     * IS_ENCODED is passed as a string rather than a boolean, like every other param here.
     */
    private fun createChatRoute(): Destination =
        Destination(
            qualifiedRoute = "crc_chat",
            Destination.Param(
                name = "PARAM_CHAT_ORDER_ID",
                type = ArgumentTypes.STRING
            ),
            Destination.Param(
                name = "PARAM_CHAT_ORDER_DRN_ID",
                type = ArgumentTypes.STRING
            ),
            Destination.Param(
                name = "IS_ENCODED",
                type = ArgumentTypes.STRING
            )
        )

    /**
     * Five string params, all declared on the route.
     */
    private fun createVoipCallRoute(): Destination =
        Destination(
            qualifiedRoute = "crc_voip_call",
            Destination.Param(
                name = "VOIP_CALL_ACTION",
                type = ArgumentTypes.STRING
            ),
            Destination.Param(
                name = "VOIP_CALL_RELATION_DRN",
                type = ArgumentTypes.STRING
            ),
            Destination.Param(
                name = "VOIP_CALL_ORDER_NUMBER",
                type = ArgumentTypes.STRING
            ),
            Destination.Param(
                name = "VOIP_CALL_CUSTOMER_PHONE_NUMBER",
                type = ArgumentTypes.STRING
            ),
            Destination.Param(
                name = "VOIP_CALL_ROUTING_CODE",
                type = ArgumentTypes.STRING
            )
        )
}
