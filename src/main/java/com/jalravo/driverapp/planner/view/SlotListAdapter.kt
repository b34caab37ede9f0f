/*
 * Feeds a RecyclerView with one day-title header followed by one row per slot. Position 0 is
 * always the header, and every later position maps to slots[position - 1]. Tapping a row reports
 * that slot index, not the adapter position. updateSlots replaces the whole list and redraws every
 * row.
 */
package com.jalravo.driverapp.planner.view

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import app.util.DateTimeHelper
import app.util.inflateView
import com.jalravo.driverapp.planner.R
import com.jalravo.driverapp.planner.model.Slot

internal class SlotListAdapter(
  private val day: String,
  private val canWorkUncappedZone: Boolean,
  private val dateTimeUtils: DateTimeHelper,
  private val onEntrySelectedListener: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  companion object {
    const val VIEW_TYPE_HEADER = 1
    const val VIEW_TYPE_ENTRY = 2
  }

  private var slots: List<Slot> = emptyList()

  fun updateSlots(value: List<Slot>) {
    this.slots = value
    notifyDataSetChanged()
  }

  /*
   *  Adapter methods
   */

  override fun getItemCount() = slots.size + 1

  override fun getItemViewType(position: Int) = when (position) {
    0 -> VIEW_TYPE_HEADER
    else -> VIEW_TYPE_ENTRY
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, clickPosition: Int) {
    // Adapter position 3 binds slots[2]; for the header at position 0 this is -1, but it is not
    // used there.
    val entryPosition = clickPosition - 1

    if (holder is SlotViewHolder) {
      holder.bind(slots[entryPosition], canWorkUncappedZone) { onEntrySelectedListener(entryPosition) }
    } else if (holder is DayTitleViewHolder) {
      holder.bindDay(day)
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder = when (viewType) {
    VIEW_TYPE_HEADER -> DayTitleViewHolder(parent.inflateView(R.layout.list_item_booking_editor_header))
    else ->
      parent.inflateView(R.layout.list_item_booking_entry).let {
        // Each entry row gets its own SlotItemView wrapping the inflated layout.
        SlotViewHolder(SlotItemView(it), it, dateTimeUtils)
      }
  }
}
