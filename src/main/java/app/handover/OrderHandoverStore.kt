/*
 * Declares per-order flags for contacting rider support and for confirming handover to the
 * customer, plus a reset.
 */
package app.handover

interface OrderHandoverStore {
  fun isContactedRiderSupport(orderId: Long): Boolean
  fun markContactedRiderSupport(orderId: Long)
  fun isGivenToCustomerConfirmed(orderId: Long): Boolean
  fun markGivenToCustomerConfirmed(orderId: Long)
  fun clearAll()
}
