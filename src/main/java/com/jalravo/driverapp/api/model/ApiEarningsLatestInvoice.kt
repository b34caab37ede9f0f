package com.jalravo.driverapp.api.model

import zf.c_2

/**
 * Its pointers are resolved by type and id through the ApiEarnings extensions.
 */
data class ApiEarningsLatestInvoice(
        val start_date: String,
        val end_date: String,
        val amount: Double,
        @c_2("references")
        override val referencePointers: List<ApiEarningsReferencePointer>
) : ApiEarningsReferences
