package batch

import storage.MetadataFilter

/**
 * A [MetadataFilter] implementation that accepts all events without any filtering.
 */
internal class AcceptingMetadataFilter : MetadataFilter {

    /**
     * Always returns true, accepting the event regardless of metadata.
     *
     * @param event The raw event data
     * @param newMetadata Metadata for the event (not used)
     * @return Always true to accept the event
     */
    override fun accept(event: ByteArray, newMetadata: ByteArray?): Boolean = true
}
