/*
 * Describes one offer, with value equality from the data class. Status, the assignment id, the
 * restaurant and the stops are required, while the timeout, the fee and both id lists default to
 * null.
 */
package com.jalravo.driverapp.model

data class OfferItem(
  val status: OfferStatus,
  val restaurantAssignmentId: Long,
  val timeoutSeconds: Long? = null,
  val restaurant: Restaurant,
  val fee: PickupFee? = null,
  val stops: List<PickupStop>,
  val offerDeliveryIds: List<Long>? = null,
  val offerOrderIds: List<Long>? = null
)
