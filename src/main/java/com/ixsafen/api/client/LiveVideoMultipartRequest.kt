/*
 * Assembles the multipart form for a live video upload on top of the shared parts in
 * BaseMultipartBuilder. buildMultipartBody adds the challenge id, the challenges and languages as
 * JSON text from defaultJson, the video file, the switch timestamp and the upload metadata. It
 * then adds the signature fields and returns the builder from createMultipartBuilder.
 */
package com.ixsafen.api.client

import com.ixsafen.api.client.data.LiveVideoChallenges
import com.ixsafen.api.client.data.LiveVideoLanguage
import com.ixsafen.api.client.data.PayloadIntegrity
import com.ixsafen.api.client.data.SdkUploadMetaData
import kotlinx.serialization.encodeToString
import okhttp3.MultipartBody

internal class LiveVideoMultipartRequest(
    sdkSource: String,
    sdkVersion: String
) : BaseMultipartBuilder(sdkSource, sdkVersion) {

    private fun addChallengeId(id: String) {
        addFormField("challenge_id", id)
    }

    private fun addChallenges(challengesRepresentation: String) {
        addFormField("challenge", challengesRepresentation)
    }

    private fun addChallengeSwitchTimestamp(challengeSwitchTimestamp: Long) {
        addFormField("challenge_switch_at", challengeSwitchTimestamp.toString())
    }

    private fun addLanguages(localeCode: String) {
        addFormField("languages", localeCode)
    }

    @Suppress("LongParameterList")
    fun buildMultipartBody(
        fileName: String,
        fileType: String,
        data: ByteArray,
        challengeId: String,
        challenges: List<LiveVideoChallenges.LiveVideoChallenge>,
        challengeSwitchTimestamp: Long,
        languages: List<LiveVideoLanguage>,
        sdkUploadMetaData: SdkUploadMetaData?,
        payloadIntegrity: PayloadIntegrity?
    ): MultipartBody.Builder {

        addChallengeId(challengeId)
        // The whole challenge list goes as one JSON array string in a single form field.
        addChallenges(defaultJson.encodeToString(challenges))
        addFilePart(fileName, fileType, data)
        addChallengeSwitchTimestamp(challengeSwitchTimestamp)
        addLanguages(defaultJson.encodeToString(languages))

        addSdkUploadMetaData(sdkUploadMetaData)

        // The signature and nonce are sent only when integrity data is present and not empty; the
        // !! requires a non-empty PayloadIntegrity to carry both values, or it throws.
        if (payloadIntegrity != null && !payloadIntegrity.isEmpty) {
            addSignature(payloadIntegrity.signatureBase64!!)

            addClientNonce(payloadIntegrity.clientNonce!!)
        }

        return super.createMultipartBuilder()
    }

    companion object
}
