/*
 * Pairs a summary total amount with the pointers that Gson reads from the JSON "references" array.
 */
package com.jalravo.driverapp.api.model

data class ApiEarningsCurrentSummaryTotal(
    val amount: Double,
    @com.google.gson.annotations.SerializedName("references") override val referencePointers: List<ApiEarningsReferencePointer>
) : ApiEarningsReferences
