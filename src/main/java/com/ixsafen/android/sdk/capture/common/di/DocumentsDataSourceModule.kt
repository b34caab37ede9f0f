/*
 * Supplies the document-list data source and mapper for injection. A remote configuration flag
 * decides whether callers get the local or the remote implementation, both behind the
 * AllDocumentsDataSource type.
 */
package com.ixsafen.android.sdk.capture.common.di

import com.ixsafen.android.sdk.capture.document.supported.data.SupportedDocumentMapper
import com.ixsafen.android.sdk.capture.document.supported.data.local.datasource.AllDocumentsLocalDataSourceImpl
import com.ixsafen.android.sdk.capture.document.supported.data.remote.datasource.AllDocumentsDataSource
import com.ixsafen.android.sdk.capture.document.supported.data.remote.datasource.AllDocumentsRemoteDataSourceImpl
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig
import kotlin.jvm.JvmStatic

internal object DocumentsDataSourceModule {

    @JvmStatic
    fun provideAllDocumentsDataSource(
        remoteSource: AllDocumentsRemoteDataSourceImpl,
        localSource: AllDocumentsLocalDataSourceImpl,
        ixsafenRemoteConfig: IxsafenRemoteConfig,
    ): AllDocumentsDataSource =
        if (!ixsafenRemoteConfig.isRemoteDocumentListEnabled) {
            localSource
        } else {
            remoteSource
        }

    fun provideDocumentMapper(): SupportedDocumentMapper = SupportedDocumentMapper()
}
