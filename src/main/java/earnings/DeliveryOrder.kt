/*
 * Describes one order inside a delivery as display strings, and the collected-in-cash text may be
 * null.
 */
package earnings

class DeliveryOrder(
    val orderId: Long,
    val orderDrnId: String?,
    val title: String,
    val time: String,
    val zone: String,
    val number: String,
    val collectedInCash: String?
)
