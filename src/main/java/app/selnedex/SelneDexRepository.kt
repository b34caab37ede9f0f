/*
 * Keeps one SelneDex progress record in a DataStore and exposes it as a flow filtered to a single
 * delivery id. Each mutator is one updateData read-modify-write, so DataStore applies concurrent
 * calls one after another. No mutator except resetForDelivery checks delivery_id, so
 * resetForDelivery has to run first for later updates to land on the current delivery's record.
 * first_step_completed_timestamp is set once: when the call is completed and either a message was
 * sent or chat is unavailable. Three mutators each test this condition from their own side.
 */
package app.selnedex

import androidx.datastore.core.DataStore
import app.alrorex.SelneDex
import app.util.DateTimeHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import logging2.logNonFatalWithAttributes
import logging2.logWithAttributes
import java.io.IOException

class SelneDexRepository(
    private val selneDexStore: DataStore<SelneDex>,
    private val dateTimeUtils: DateTimeHelper
) {
    private class DeliveryFilteredFlow(
        private val flow: Flow<SelneDex>,
        private val deliveryId: String
    ) : Flow<SelneDex> {
        override suspend fun collect(collector: FlowCollector<SelneDex>) {
            flow.collect(DeliveryFilteredCollector(collector, deliveryId))
        }
    }

    private class DeliveryFilteredCollector(
        private val collector: FlowCollector<SelneDex>,
        private val deliveryId: String
    ) : FlowCollector<SelneDex> {
        override suspend fun emit(value: SelneDex) {
            // Records for other deliveries are dropped, including the default record with a null
            // id. An observer may therefore get nothing until resetForDelivery stores this id.
            if (value.delivery_id == deliveryId) {
                collector.emit(value)
            }
        }
    }

    fun observeSelneDex(deliveryId: String): Flow<SelneDex> {
        return DeliveryFilteredFlow(selneDexStore.data, deliveryId)
            .catch { e ->
                logNonFatalWithAttributes(e) { "Exception on reading DataStore<SelneDex>" }
                // On an IOException, a fresh default tagged with this id is emitted and the flow
                // then completes. A CorruptionException from the serializer counts as an
                // IOException here. Other errors propagate to the collector.
                if (e is IOException) {
                    // Emit a SelneDex instance with the deliveryId, if there was an error reading.
                    emit(SelneDexSerializer.defaultValue.copy(delivery_id = deliveryId))
                } else {
                    throw e
                }
            }
    }

    suspend fun resetForDelivery(deliveryId: String?) {
        // A null id leaves the store untouched. The same id keeps the progress so far, and a
        // different id discards every flag and timestamp.
        deliveryId?.let {
            selneDexStore.updateData {
                if (deliveryId != it.delivery_id) {
                    val newSteps = SelneDexSerializer.defaultValue.copy(delivery_id = deliveryId)
                    logWithAttributes { "SelneDex Store reset for new delivery: $newSteps" }
                    newSteps
                } else {
                    it
                }
            }
        }
    }

    suspend fun updateAlertRequestTime(timestamp: String?) {
        selneDexStore.updateData {
            var newSteps = it
            // Only the first request time is kept; later calls leave it as it is and only log. A
            // null passed while the field is empty keeps it null, so a later non-null value can
            // still fill it.
            if (it.alert_request_timestamp == null) {
                newSteps = it.copy(alert_request_timestamp = timestamp)
            }
            logWithAttributes { "SelneDex Store update with alert request time: $newSteps" }
            newSteps
        }
    }

    suspend fun markCallStarted() {
        selneDexStore.updateData {
            it.copy(call_attempted = true)
        }
    }
    suspend fun markCallCompleted() {
        selneDexStore.updateData {
            // If first_message_sent is false and chat is available, the timestamp stays null; if
            // chat is unavailable, it becomes the current time. An existing timestamp is never
            // replaced.
            val newSteps = it.copy(
                call_completed = true,
                first_step_completed_timestamp = it.first_step_completed_timestamp?:
                if (it.first_message_sent || !it.is_chat_available) dateTimeUtils.nowLocal().toString() else null
            )
            logWithAttributes { "SelneDex Store update with call completed: $newSteps" }
            newSteps

        }
    }
    suspend fun updateChatAvailable(isChatAvailable: Boolean) {
        selneDexStore.updateData {
            // Turning chat off after the call has completed stamps the first step. Turning chat
            // back on never clears a timestamp that is already set.
            val newSteps = it.copy(
                is_chat_available = isChatAvailable,
                first_step_completed_timestamp = it.first_step_completed_timestamp?:
                if (it.call_completed && !isChatAvailable) dateTimeUtils.nowLocal().toString() else null
            )
            logWithAttributes { "SelneDex Store update with chat available: $newSteps" }
            newSteps


        }
    }
    suspend fun markFirstMessageSent() {
        selneDexStore.updateData {
            // Stamps the first step only if the call has already completed. Otherwise
            // markCallCompleted stamps it later, because first_message_sent will by then be true.
            val newSteps = it.copy(
                first_message_sent = true,
                first_step_completed_timestamp = it.first_step_completed_timestamp?:
                if (it.call_completed) dateTimeUtils.nowLocal().toString() else null
            )
            logWithAttributes { "SelneDex Store update with first message sent: $newSteps" }
            newSteps
        }
    }
}
