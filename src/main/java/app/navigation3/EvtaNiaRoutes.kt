/*
 * Holds nine transit flow destinations, each built from a fixed route string. Each one is created
 * on first access through a lazy delegate, and that same instance is returned on every later
 * access.
 */
package app.navigation3

import app.navigation4.Destination

/**
 * Lazily created destinations of the transit flow screens.
 */
object EvtaNiaRoutes {

    /**
     * The default lazy mode is synchronized, so threads that race on the first access all get the
     * one Destination instance.
     */
    val loadingPlaceholderRoute: Destination by lazy {
        Destination("transit_flow_loadingPlaceholder")
    }

    val newOrderRoute: Destination by lazy {
        Destination("transit_flow_newOrder")
    }

    val newDeliveryRoute: Destination by lazy {
        Destination("transit_flow_newDelivery")
    }

    val newPickupRoute: Destination by lazy {
        Destination("transit_flow_newPickup")
    }

    val goToRestaurantLegacyRoute: Destination by lazy {
        Destination("transit_flow_goToRestaurantLegacy")
    }

    val goToRestaurantRoute: Destination by lazy {
        Destination("transit_flow_goToRestaurant")
    }

    val pickupOrderRoute: Destination by lazy {
        Destination("transit_flow_pickupOrder")
    }

    val goToCustomerRoute: Destination by lazy {
        Destination("transit_flow_goToCustomer")
    }

    val deliverRoute: Destination by lazy {
        Destination("transit_flow_deliver")
    }
}
