/*
 * Shows telemetry events in a RecyclerView. submitEvents diffs the incoming list against the held
 * copy, notifies the adapter, then stores the new rows for binding.
 */
package telemetry.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.driverapp.feature.telemetry.R
import telemetry.data.TelemetryInfoEventData

class EventListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Private copy of the rows, replaced only in submitEvents.
     */
    private val items: ArrayList<TelemetryInfoEventData> = ArrayList()

    fun submitEvents(events: List<TelemetryInfoEventData>) {
        // Arguments are new then old, matching the callback's constructor. An empty list on either
        // side gives only inserts or only removals.
        val diffResult = DiffUtil.calculateDiff(EventDiffCallback(events, items))
        diffResult.dispatchUpdatesTo(this)
        items.clear()
        items.addAll(events)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder =
        EventViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_telemetry_info_event, parent, false)
        )

    override fun getItemCount() = items.size

    /**
     * The cast holds because onCreateViewHolder only creates EventViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EventViewHolder).bind(items[position])
    }
}
