/*
 * Serializes each event and passes the bytes to the batch writer. Only when that write succeeds
 * does it dispatch on the event type. LastViewEvent bytes are also written to a dedicated file,
 * and the other event types become storage events sent to the default tracker under their view id.
 * The batch write and its follow-up share a lock on this instance.
 */
package app.storage.lastview

import core.BatchWriter
import core.EventLogger
import serialization.SerializationUtils
import serialization.Serializer
import persistence.FileWriter
import persistence.directoryExists
import analytics3.Analytics
import app.telemetry2.StorageEvent
import app.telemetry2.TelemetrySink
import batch.EventHandler
import java.io.File
import java.util.Locale
import model.ErrorEvent
import model.LastViewEvent
import model.ActionEvent
import model.ResourceEvent
import model.ViewedEvent

/**
 * Serializes and writes the raw event data. Last view events are also persisted to [lastViewEventFile]; the other
 * events are reported as storage events for their view.
 */
internal class LastViewEventWriter(
    private val serializer: Serializer<Any>,
    private val fileWriter: FileWriter,
    private val internalLogger: EventLogger,
    private val lastViewEventFile: File
) : EventHandler<Any> {

  companion object {}

  /**
   * The event is dropped without notice when the default tracker is not a TelemetrySink.
   */
  private fun reportStorageEvent(viewId: String, storageEvent: StorageEvent) {
    (Analytics.getDefaultTracker() as? TelemetrySink)?.onViewAction(viewId,
        storageEvent)
  }

  private fun writeLastViewEvent(data: ByteArray) {
    val parentFile = lastViewEventFile.parentFile
    // A null or missing parent directory is logged at INFO and the write is skipped; no directory
    // is created.
    if (parentFile == null || !parentFile.directoryExists()) {
      internalLogger.log(EventLogger.LogLevel.INFO, EventLogger.LogCategory.MAINTAINER, String.format(Locale.US,
          "Directory structure %s for writing last view event doesn't exist.", lastViewEventFile.parent))
      return
    }

    fileWriter.write(lastViewEventFile, data, false)
  }

  override fun write(writer: BatchWriter, element: Any): Boolean {
    // A null serialization result returns false without touching the writer or the lock.
    return SerializationUtils.serialize(serializer, element, internalLogger)?.let { data ->
      synchronized(this) {
        val result: Boolean = writer.write(data, null)
        // A failed batch write skips handleEvent, so no file write or report happens.
        if (result) {
          handleEvent(element, data)
        }
        result
      }
    } ?: false
  }

  internal fun handleEvent(data: Any, rawData: ByteArray) {
    // Events of any other type match no branch and are ignored.
    when (data) {
      is LastViewEvent -> {
        writeLastViewEvent(rawData)
      }
      is ResourceEvent -> {
        // A null resources map counts as zero; three entries report ResourceCount(3).
        reportStorageEvent(data.view.id, StorageEvent.ResourceCount(
          data.details.resources?.values?.size ?: 0))
      }
      is ViewedEvent -> {
        // Both false and null report Viewed; only true suppresses it.
        if (data.flag.value != true) {
          reportStorageEvent(data.view.id, StorageEvent.Viewed)
        }
      }
      is ErrorEvent -> {
        // Only an explicit true is fatal, so null falls to NonFatalError.
        if (data.fatal.value == true) {
          reportStorageEvent(data.view.id, StorageEvent.FatalError)
        } else {
          reportStorageEvent(data.view.id, StorageEvent.NonFatalError)
        }
      }
      is ActionEvent -> {
        reportStorageEvent(data.view.id, StorageEvent.Action)
      }
    }
  }
}
