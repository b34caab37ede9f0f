/*
 * Builds an UpdateSlotError once, when constructed. The inherited responseBody is decoded as
 * ApiUpdateSlotError and its error title and message are copied. Any rider_slot in it is merged
 * into the request's slot through applySlotUpdate.
 */
package com.jalravo.driverapp.exception

import retrofit2.converter.gson.GsonConverterFactory
import booking.WorkdaysMapper
import com.jalravo.driverapp.api.model.ApiUpdateSlotError
import com.jalravo.driverapp.planner.model.Slot
import com.google.gson.Gson

/**
 * Domain exception thrown when the [responseBody] of the raw throwable
 * contains [ApiUpdateSlotError].
 */
internal class UpdateSlotDomainExceptionImpl(
    raw: Throwable,
    private val slot: Slot,
    private val bookingMapper: WorkdaysMapper
) : UpdateSlotDomainException(raw) {

    /**
     * Initialized after the constructor properties slot and bookingMapper; any exception,
     * including one from applySlotUpdate, makes it null.
     */
    override val updateSlotError = try {
        val apiUpdateSlotError = responseBody?.let { body ->
            GsonConverterFactory.create(Gson())
                .responseBodyConverter(
                    ApiUpdateSlotError::class.java,
                    null,
                    null
                )
                ?.convert(body) as ApiUpdateSlotError
        }

        apiUpdateSlotError?.toUpdateSlotError()
    } catch (ex: Exception) {
        null
    }

    /**
     * Returns null when the response has no error object, even if rider_slot is present.
     */
    private fun ApiUpdateSlotError.toUpdateSlotError(): UpdateSlotError? =
        error?.let { error ->
            UpdateSlotError(
                error.title,
                error.message,
                rider_slot?.let {
                    bookingMapper.applySlotUpdate(it, slot)
                })
        }
}
