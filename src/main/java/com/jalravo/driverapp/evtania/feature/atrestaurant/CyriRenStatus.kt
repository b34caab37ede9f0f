/*
 * Models statuses keyed by orderId as a closed set of subtypes, and Viewed also carries a start
 * time. jsonAdapterFactory() lets Moshi read and write the base type through a "type" key whose
 * label picks the subtype, for example {"type":"accepted","orderId":42}. Each subtype's own fields
 * are handled by its matching adapter.
 */
package com.jalravo.driverapp.evtania.feature.atrestaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

sealed class CyriRenStatus(private val type: String) {
    @JsonClass(generateAdapter = true)
    data class Viewed(
        override val orderId: Long,
        val startMilliseconds: Long,
    ) : CyriRenStatus("viewed")

    @JsonClass(generateAdapter = true)
    data class Accepted(override val orderId: Long) : CyriRenStatus("accepted")

    @JsonClass(generateAdapter = true)
    data class Rejected(override val orderId: Long) : CyriRenStatus("rejected")

    @JsonClass(generateAdapter = true)
    data class Timeout(override val orderId: Long) : CyriRenStatus("timeout")

    @JsonClass(generateAdapter = true)
    data class TimeoutFailed(override val orderId: Long) : CyriRenStatus("timeout_failed")

    abstract val orderId: Long

    companion object {
        fun jsonAdapterFactory(): JsonAdapter.Factory {
            // The labels here match the strings each subtype passes to the constructor. With no
            // default registered, reading a label that is not listed here fails.
            return PolymorphicJsonAdapterFactory
                .of(CyriRenStatus::class.java, "type")
                .withSubtype(Viewed::class.java, "viewed")
                .withSubtype(Accepted::class.java, "accepted")
                .withSubtype(Rejected::class.java, "rejected")
                .withSubtype(Timeout::class.java, "timeout")
                .withSubtype(TimeoutFailed::class.java, "timeout_failed")
        }
    }
}
