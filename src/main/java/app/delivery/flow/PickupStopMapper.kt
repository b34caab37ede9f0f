/*
 * Turns the orders of one pickup into a PickupStopInfo. Each order is paired with the pickup
 * detail that has the same orderDrnId and mapped to a Delivery by DeliveryMapper. Each Delivery
 * goes into the full list and, when filtering is on and the order has no acceptedAt, into the
 * unaccepted list. The included deliveries then decide whether an empty stop is logged or thrown,
 * and set the journey type and the ready time.
 */
package app.delivery.flow

import com.jalravo.driverapp.api.syncv5.models.ApiDeliveryV5
import com.jalravo.driverapp.api.syncv5.models.ApiPickupOrderDetailsV5
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.JourneyType
import logging2.logExceptionWithAttributes
import logging2.logNonFatalThrowable
import app.util.DateTimeHelper

class PickupStopMapper(
    private val deliveryMapper: DeliveryMapper,
    private val dateTimeUtils: DateTimeHelper
) {
    /**
     * unacceptedDeliveries stays empty unless filtering was requested, and deliveries holds only
     * those that passed isIncluded.
     */
    data class PickupStopInfo(
        val journeyType: JourneyType,
        val orderReadyAt: String?,
        val unacceptedDeliveries: List<Delivery>,
        val deliveries: List<Delivery>
    )

    /**
     * Every order needs a pickup detail with the same orderDrnId, or first throws
     * NoSuchElementException; the index given to mapDelivery is the order's position in orders.
     */
    fun mapPickupStopInfo(
        orders: List<ApiDeliveryV5>,
        pickupOrders: List<ApiPickupOrderDetailsV5>,
        filterAcceptedDeliveries: Boolean,
        tag: String,
        allowOnlyUnacceptedDeliveries: Boolean
    ): PickupStopInfo {
        val allDeliveries = mutableListOf<Delivery>()
        val unacceptedDeliveries = mutableListOf<Delivery>()
        /**
         * If several pickup details share an orderDrnId, the first one in pickupOrders is used.
         */
        orders
            .map { order ->
                order to
                    (
                        pickupOrders.first { pickupOrder ->
                            pickupOrder.orderDrnId == order.orderDrnId
                        }
                        )
            }
            .forEachIndexed { index, (order, pickupOrder) ->
                val delivery = deliveryMapper.mapDelivery(index, order, pickupOrder)
                // Unaccepted is judged on the raw order's acceptedAt being null; nothing is
                // collected here when filterAcceptedDeliveries is false.
                if (filterAcceptedDeliveries && order.acceptedAt == null) {
                    unacceptedDeliveries.add(delivery)
                }
                allDeliveries.add(delivery)
            }

        /**
         * With filtering off every mapped delivery is kept, so the empty checks below can only
         * fire when orders itself is empty.
         */
        val deliveries =
            allDeliveries
                .filter { delivery ->
                    delivery.isIncluded(filterAcceptedDeliveries)
                }

        /**
         * This only logs; the throw below still follows when only-unaccepted stops are not
         * allowed.
         */
        if (deliveries.isEmpty() && unacceptedDeliveries.isNotEmpty()) {
            if (!allowOnlyUnacceptedDeliveries) {
                logExceptionWithAttributes(
                    tag = "SyncV5",
                    attributes =
                    mapOf(
                        "assignment.tag" to tag,
                        "assignment.delivery_drn_ids" to allDeliveries.joinToString(",") { it.deliveryDrnId.orEmpty() },
                        "assignment.unaccepted_delivery_drn_ids" to unacceptedDeliveries.joinToString(",") { it.deliveryDrnId.orEmpty() }
                    )
                ) {
                    "There are 0 accepted deliveries, and ${unacceptedDeliveries.size} " +
                        "unaccepted deliveries. Are orders missing accepted_at?"
                }
            }
        }

        /**
         * When only-unaccepted stops are allowed, an empty stop is returned instead, with journey
         * type Single and, having no matching pickup details, a null ready time.
         */
        if (!allowOnlyUnacceptedDeliveries && deliveries.isEmpty()) {
            throw ApiMappingException("empty orders field in pickup").also {
                logNonFatalThrowable(it)
            }
        }

        val pickupJourneyType = deliveries.journeyType()

        /**
         * Ready times come only from included deliveries; the latest parsed time wins but its raw
         * string is returned, so ready times of 12:05 and 12:20 yield the 12:20 string, and
         * all-null times give null.
         */
        val readyDeliveries =
            pickupOrders.filter { pickupOrder ->
                deliveries.any { delivery ->
                    delivery.orderDrnId == pickupOrder.orderDrnId
                }
            }

        // The latest ready order represents when the pickup itself is ready.
        val orderReadyAt =
            readyDeliveries
                .filter { order ->
                    order.orderReadyAt != null
                }
                .maxByOrNull { order ->
                    dateTimeUtils.parseZoned(order.orderReadyAt)
                }
                ?.orderReadyAt

        return PickupStopInfo(
            journeyType = pickupJourneyType,
            orderReadyAt = orderReadyAt,
            unacceptedDeliveries = unacceptedDeliveries,
            deliveries = deliveries
        )
    }

    /**
     * Two or more deliveries make the stop Stacked, while zero or one gives Single.
     */
    private fun List<Delivery>.journeyType(): JourneyType {
        val stackSize = size

        if (stackSize > 1) {
            return JourneyType.Stacked
        }
        return JourneyType.Single
    }

    /**
     * With filtering off every delivery counts; with it on, only those whose isAccepted is true.
     */
    private fun Delivery.isIncluded(filterAcceptedDeliveries: Boolean): Boolean {
        val included = if (filterAcceptedDeliveries) isAccepted else true
        return included
    }
}
