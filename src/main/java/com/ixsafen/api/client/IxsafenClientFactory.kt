/*
 * Builds the API clients: providesClient passes client creation to IxsafenProvider, while create
 * picks an IxsafenAPI implementation from the current token. A test-mode token yields
 * IxsafenApiClient, built only from the given Json. Otherwise the single IxsafenService from the
 * fetcher is shared by every per-area service. These services are bundled with an error parser and
 * the SDK source and version into IxsafenApiImpl.
 */
package com.ixsafen.api.client

import android.content.Context
import app.ixsafen.IxsafenProvider
import com.ixsafen.android.sdk.capture.Ixsafen
import com.ixsafen.api.client.token.TokenProvider
import kotlinx.serialization.json.Json

object IxsafenClientFactory {
    @JvmStatic
    fun providesClient(context: Context): Ixsafen = IxsafenProvider.createClient(context)

    @JvmStatic
    fun create(
        tokenProvider: TokenProvider,
        ixsafenFetcher: IxsafenFetcher,
        sdkSource: String?,
        sdkVersion: String?,
        json: Json
    ): IxsafenAPI = if (tokenProvider.provideToken().hasTestMode()) {
        IxsafenApiClient(json)
    } else {
        val client = ixsafenFetcher.getIxsafenService()
        // The error parser uses defaultJson, not the json argument passed to create.
        val errorParser = ErrorDataParser.create()

        val tokenAwareService = TokenAwareService(tokenProvider, client)
        val applicantService = ApplicantService(client)
        val checkService = CheckService(client)
        val documentUploadService = DocumentUploadService(client)
        val liveVideoService = LiveVideoService(client)
        val imageUploadService = ImageUploadService(client)
        val supportedDocumentsRepository = SupportedDocumentsRepository(client)
        IxsafenApiImpl(
            tokenAwareService,
            applicantService,
            checkService,
            documentUploadService,
            liveVideoService,
            imageUploadService,
            errorParser,
            supportedDocumentsRepository,
            sdkSource,
            sdkVersion
        )
    }
}
