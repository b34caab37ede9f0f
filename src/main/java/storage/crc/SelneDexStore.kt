/*
 * Builds a DataStore of SelneDex values kept in an app-private file and read and written through
 * SelneDexSerializer.
 */
package storage.crc

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import app.coroutines.AppServices
import app.selnedex.SelneDexSerializer
import app.alrorex.SelneDex
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import logging.logMessage

class SelneDexStore {
    fun createStore(context: Context): DataStore<SelneDex> = DataStoreFactory.create(
        SelneDexSerializer,
        corruptionHandler = ReplaceFileCorruptionHandler {
            logMessage { "File corrupted - crc_steps_file" }
            SelneDexSerializer.defaultValue
        },
        scope = CoroutineScope(AppServices.primaryService + SupervisorJob()),
    ) { context.selneDexFile }

    private val Context.selneDexFile: File get() = dataStoreFile("crc_steps_file")
}
