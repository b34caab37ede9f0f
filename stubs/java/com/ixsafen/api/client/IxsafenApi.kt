/*
 * Stand-in for the identity-capture SDK's API client (not served; a capture SDK is not rebuilt): the
 * types that the app's IxsafenClientFactory, ErrorDataParser and SupportedDocumentsRepository name.
 * The fetcher hands out the SDK's service; each service and the client hold what they are given;
 * the locale serializer writes a locale as its language tag.
 */
package com.ixsafen.api.client

import com.ixsafen.api.client.data.ErrorData
import com.ixsafen.api.client.data.SupportedDocuments
import com.ixsafen.api.client.token.TokenProvider
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import retrofit2.Response

interface IxsafenAPI

interface IxsafenService {
    fun getSupportedDocuments(): Single<SupportedDocuments>
}

fun interface IxsafenFetcher {
    fun getIxsafenService(): IxsafenService
}

interface ErrorParser {
    fun parse(response: Response<*>): ErrorData?
}

class TokenAwareService(val tokenProvider: TokenProvider, val service: IxsafenService)

class ApplicantService(val service: IxsafenService)

class CheckService(val service: IxsafenService)

class DocumentUploadService(val service: IxsafenService)

class LiveVideoService(val service: IxsafenService)

class ImageUploadService(val service: IxsafenService)

internal class IxsafenApiImpl(
    val tokenAwareService: TokenAwareService,
    val applicantService: ApplicantService,
    val checkService: CheckService,
    val documentUploadService: DocumentUploadService,
    val liveVideoService: LiveVideoService,
    val imageUploadService: ImageUploadService,
    val errorParser: ErrorParser,
    val supportedDocumentsRepository: SupportedDocumentsRepository,
    val sdkSource: String?,
    val sdkVersion: String?,
) : IxsafenAPI

/** The client of a test-mode token: it reaches no service. */
class IxsafenApiClient(val json: Json) : IxsafenAPI

object LocaleAsLanguageTagSerializer : KSerializer<Locale> {
    override val descriptor = PrimitiveSerialDescriptor("Locale", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Locale) = encoder.encodeString(value.toLanguageTag())

    override fun deserialize(decoder: Decoder): Locale = Locale.forLanguageTag(decoder.decodeString())
}
