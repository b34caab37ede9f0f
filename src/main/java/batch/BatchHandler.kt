package batch

import context.DatadogContext
import storage.MetadataFilter

/**
 * Implementation of [BatchOperations] whose operations do nothing.
 */
internal class BatchHandler : BatchOperations {

    /**
     * Does nothing; [callback] is never invoked.
     *
     * @param datadogContext The Datadog context for the event
     * @param forceNewBatch Whether to force creation of a new batch
     * @param callback Callback that would receive the metadata filter
     */
    override fun addToBatch(
        datadogContext: DatadogContext,
        forceNewBatch: Boolean,
        callback: (metadata: MetadataFilter) -> Unit
    ) {
    }

    /**
     * Does nothing; neither callback is invoked.
     *
     * @param noBatchCallback Callback for the case that no batch exists
     * @param batchCallback Callback for the case that a batch exists
     */
    override fun withBatch(
        noBatchCallback: () -> Unit,
        batchCallback: (batchMetadata: ArticleViewHolder, clientToken: AgeRestrictedProductsTrainingViewModel) -> Unit
    ) {
    }

    /**
     * Does nothing; [callback] is never invoked.
     *
     * @param batchId The ID of the batch
     * @param callback Callback that would receive the result
     */
    override fun consumeBatch(batchId: ArticleViewHolder, callback: (AnalyticsProvider) -> Unit) {
    }
}
