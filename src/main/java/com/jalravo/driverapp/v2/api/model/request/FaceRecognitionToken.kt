package com.jalravo.driverapp.v2.api.model.request

import com.squareup.moshi.JsonClass

    /**
     * Represents the result of face recognition process
     * @param success whether the face recognition succeeded
     * @param payload token payload, if any
     */
    @JsonClass(generateAdapter = true)
    data class FaceRecognitionToken(
        val success: Boolean,
        val payload: String?
    )
