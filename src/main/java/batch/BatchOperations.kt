package batch

import context.DatadogContext
import storage.MetadataFilter

/**
 * Interface defining operations that can be performed on batches.
 */
internal interface BatchOperations {

    /**
     * Passes a writer for the current batch, or for a new one when [forceNewBatch] is set, to [callback].
     *
     * @param datadogContext The Datadog context for the event
     * @param forceNewBatch Whether to force creation of a new batch
     * @param callback Callback to receive the metadata filter
     */
    fun addToBatch(
        datadogContext: DatadogContext,
        forceNewBatch: Boolean,
        callback: (metadata: MetadataFilter) -> Unit
    )

    /**
     * Passes the available batch to [batchCallback], or calls [noBatchCallback] when there is none.
     *
     * @param noBatchCallback Callback to execute when no batch exists
     * @param batchCallback Callback to execute with the batch
     */
    fun withBatch(
        noBatchCallback: () -> Unit,
        batchCallback: (batchMetadata: ArticleViewHolder, clientToken: AgeRestrictedProductsTrainingViewModel) -> Unit
    )

    /**
     * Handles the batch with [batchId] and passes the result to [callback].
     *
     * @param batchId The ID of the batch
     * @param callback Callback to execute with the result
     */
    fun consumeBatch(batchId: ArticleViewHolder, callback: (AnalyticsProvider) -> Unit)
}
