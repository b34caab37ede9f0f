/*
 * Gson adapter for AgeVerificationOutcome with a "type" tag drawn from AgeCheckResult values. None
 * and Over25 carry no data. Passed and Failed also carry a "date" converted through the context as
 * LocalDate, so whatever the Gson instance uses for LocalDate decides the date format. Every other
 * outcome is written as NOID.
 */
package com.jalravo.driverapp.feature.rideractionstatus

import com.jalravo.driverapp.model.AgeVerificationOutcome
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDate

class AgeVerificationOutcomeSerializer : JsonDeserializer<AgeVerificationOutcome>,
    JsonSerializer<AgeVerificationOutcome> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ) = json?.asJsonObject?.run {
        // A missing tag gives null, but an unrecognised tag gives NoId, so the two cases reach
        // callers differently.
        when {
            has("type").not() -> null
            get("type").asString == AgeCheckResult.NONE.value -> {
                AgeVerificationOutcome.None
            }
            get("type").asString == AgeCheckResult.OVER25.value -> {
                AgeVerificationOutcome.Over25
            }
            get("type").asString == AgeCheckResult.PASSED.value -> {
                AgeVerificationOutcome.Passed(
                    context.deserialize(
                        get("date"),
                        LocalDate::class.java
                    )
                )
            }
            get("type").asString == AgeCheckResult.FAILED.value -> {
                AgeVerificationOutcome.Failed(
                    context.deserialize(
                        get("date"),
                        LocalDate::class.java
                    )
                )
            }
            else -> {
                // No branch compares against NOID: a NOID tag written by serialize lands here,
                // which is how NoId round-trips.
                AgeVerificationOutcome.NoId
            }
        }
    }

    /**
     * src is non-null in the signature; the else branch covers NoId and any subtype not listed,
     * all written as NOID without a date.
     */
    override fun serialize(
        src: AgeVerificationOutcome,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ) = JsonObject().apply {
        when (src) {
            is AgeVerificationOutcome.None -> {
                addProperty("type", AgeCheckResult.NONE.value)
            }
            is AgeVerificationOutcome.Over25 -> {
                addProperty("type", AgeCheckResult.OVER25.value)
            }
            is AgeVerificationOutcome.Passed -> {
                addProperty("type", AgeCheckResult.PASSED.value)
                // Example: Passed with a date writes the PASSED tag and that date, and deserialize
                // rebuilds Passed from the same "date" key.
                add("date", context.serialize(src.date))
            }
            is AgeVerificationOutcome.Failed -> {
                addProperty("type", AgeCheckResult.FAILED.value)
                add("date", context.serialize(src.date))
            }
            else -> {
                addProperty("type", AgeCheckResult.NOID.value)
            }
        }
    }
}
