package batch

import storage.MetadataFilter

/**
 * Event filter implementation that always rejects events.
 *
 * @param T The type of elements being filtered for write operations
 */
internal class RejectingEventFilter<T> : EventFilter<T> {

    /**
     * Always returns `false`, indicating the element was not written.
     *
     * @param writer The writer the element would be written with (unused)
     * @param element The element to write (unused)
     * @return Always `false` to reject all events
     */
    override fun shouldWrite(writer: MetadataFilter, element: T): Boolean {
        // Neither argument is read, so every element is rejected and the writer is never used.
        return false
    }
}
