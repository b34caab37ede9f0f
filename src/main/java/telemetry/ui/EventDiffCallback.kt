/*
 * Compares two telemetry event lists for DiffUtil. Rows match by uuid, and a matched row is
 * unchanged only if the whole value is equal.
 */
package telemetry.ui

import androidx.recyclerview.widget.DiffUtil
import telemetry.data.TelemetryInfoEventData

/**
 * The new list comes first in the constructor, before the old one.
 */
internal class EventDiffCallback(
    private val newRows: List<TelemetryInfoEventData>,
    private val oldRows: List<TelemetryInfoEventData>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldRows.size

    override fun getNewListSize(): Int = newRows.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldRows[oldItemPosition].uuid ==
            newRows[newItemPosition].uuid

    /**
     * Uses equals, so any changed field rebinds that row.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldRows[oldItemPosition] ==
            newRows[newItemPosition]
}
