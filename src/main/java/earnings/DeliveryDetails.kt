/*
 * Groups a delivery's id and nullable DRN id with its orders, component lines and a preformatted
 * total.
 */
package earnings

class DeliveryDetails(
    val deliveryId: Long,
    val deliveryDrnid: String?,
    val orders: List<DeliveryOrder>,
    val components: List<DeliveryComponent>,
    val total: String
)
