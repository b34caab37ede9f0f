/*
 * Payment details update body holding the list of per-field changes.
 */
package com.jalravo.driverapp.api.model.request

data class ApiRiderPaymentDetailsUpdateRequest(
    val fields: List<ApiPaymentDetailsFieldUpdate>
)
