package com.jalravo.driverapp.v2.api.model.request

import kr.g_2

    /**
     * Represents the result of face recognition process
     * @param success whether the face recognition succeeded
     * @param payload token payload, if any
     */
    @g_2(generateAdapter = true)
    data class FaceRecognitionToken(
        val success: Boolean,
        val payload: String?
    )
