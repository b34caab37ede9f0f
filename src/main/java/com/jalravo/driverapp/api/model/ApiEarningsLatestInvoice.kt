/*
 * Gson model of the latest invoice: a date range and an amount, with pointers read from the JSON
 * field "references".
 */
package com.jalravo.driverapp.api.model

import com.google.gson.annotations.SerializedName

data class ApiEarningsLatestInvoice(
        val start_date: String,
        val end_date: String,
        val amount: Double,
        @SerializedName("references")
        override val referencePointers: List<ApiEarningsReferencePointer>
) : ApiEarningsReferences
