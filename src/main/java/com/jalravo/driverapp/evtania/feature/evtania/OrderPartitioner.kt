package com.jalravo.driverapp.evtania.feature.evtania

import com.jalravo.driverapp.model.DeliveryItem
import app.util.DateTimeHelper

class OrderPartitioner(private val dateTimeUtils: DateTimeHelper) {

    /**
     * Items with no required age come first and age-restricted ones second; swap reverses
     * partition's matching-first order.
     */
    fun partition(items: List<DeliveryItem>): Pair<List<DeliveryItem>, List<DeliveryItem>> {
        return items
            .toList()
            .partition { it.requiredAge != null }
                .swap()
    }

    private fun Pair<List<DeliveryItem>, List<DeliveryItem>>.swap() = Pair(second, first)


}
