/*
 * Pairs an optional ApiError with an optional rider slot.
 */
package com.jalravo.driverapp.api.model

import com.jalravo.driverapp.error.ApiError

class ApiUpdateSlotError(
    val error: ApiError?,
    val rider_slot: ApiSlot?)
