/*
 * Groups an order's self-help actions, and orderNumber keeps the last four characters of orderId,
 * so 1234567 becomes "4567".
 */
package com.jalravo.driverapp.feature.selfhelp.model

data class SelfHelpItem(
    val orderId: Long,
    val orderDrnId: String?,
    val actions: List<SelfHelpAction>
) {
    val orderNumber: String = orderId.toString().takeLast(4)
}
