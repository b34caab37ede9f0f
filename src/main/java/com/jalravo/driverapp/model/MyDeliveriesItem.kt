/*
 * One entry holding a period type, a title resource id and its URL.
 */
package com.jalravo.driverapp.model

data class MyDeliveriesItem(
        val type: Type,
        val titleRes: Int,
        val url: String
) {
    enum class Type {
        DAY,
        WEEK,
        MONTH,
    }
}
