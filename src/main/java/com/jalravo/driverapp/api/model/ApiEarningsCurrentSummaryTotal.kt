package com.jalravo.driverapp.api.model

/**
 * Implements ApiEarningsReferences, so referencePointers has no default and must always be
 * supplied.
 */
data class ApiEarningsCurrentSummaryTotal(
    val amount: Double,
    @zf.c_2("references") override val referencePointers: List<ApiEarningsReferencePointer>
) : ApiEarningsReferences
