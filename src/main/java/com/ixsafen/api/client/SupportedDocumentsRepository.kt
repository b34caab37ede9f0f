/*
 * Repository that returns the service's Single of supported documents unchanged, with no caching
 * or mapping.
 */
package com.ixsafen.api.client

import com.ixsafen.api.client.data.SupportedDocuments
import io.reactivex.rxjava3.core.Single

internal class SupportedDocumentsRepository(private val ixsafenService: IxsafenService) {
    fun getSupportedDocuments(): Single<SupportedDocuments> =
        ixsafenService.getSupportedDocuments()
}
