package app.rider

/**
 * The name that the order-flow screens use for the rider's action repository; the state machine
 * app.rider.actions.RiderActionStatus implements it.
 */
typealias RiderActionStatus = RiderActionRepository
