/*
 * Binds one Slot to a row through SlotItemView. bind chooses a path by the slot's capped flag.
 * Capped slots get hours, a status line, an icon and a surge tag. Uncapped slots get hours and a
 * fixed message chosen by canWorkUncappedZone, and their icon and surge are cleared. The click
 * listener is replaced on every bind, so a recycled row reports its current slot.
 */
package com.jalravo.driverapp.planner.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.DateTimeHelper
import com.jalravo.driverapp.planner.R
import com.jalravo.driverapp.planner.model.Slot
import com.jalravo.driverapp.planner.model.isBooked
import com.jalravo.driverapp.planner.model.isBookedInAnotherZone

class SlotViewHolder(
  private val viewAdapter: SlotItemView,
  itemView: View,
  private val dateTimeUtils: DateTimeHelper
) : RecyclerView.ViewHolder(itemView) {

  private fun bindSlot(slot: Slot) {
    bindHours(slot)
    bindStatus(slot)
    bindIcon(slot)
    bindSurge(slot)
  }

  private fun bindHours(slot: Slot) {
    val resources = itemView.context.resources

    // While the current time falls within the slot, only the end time is shown, through the
    // hours_from_now string.
    val hours = if (dateTimeUtils.isNowBetween(slot.start, slot.end)) {
      resources.getString(R.string.hours_from_now, dateTimeUtils.formatHourMinuteZoned(slot.end))
    } else {
      resources.getString(
          R.string.hours,
          dateTimeUtils.formatHourMinuteZoned(slot.start),
          dateTimeUtils.formatHourMinuteZoned(slot.end))
    }

    viewAdapter.setHoursText(hours)

    // Full slots keep their hours visible but struck through.
    if (!slot.available) viewAdapter.hideHours()

    // Hours are dimmed when the slot is full or booked in another zone.
    viewAdapter.setHoursColor(
        if (slot.available && !slot.isBookedInAnotherZone)
        R.attr.textColorPrimary
      else R.attr.textColorTertiary)
  }

  private fun bindIcon(slot: Slot) {
    val icon = when {
      // A notified slot shows the bell even when it is also booked, because this case is checked
      // first.
      slot.notified -> R.drawable.uikit_ic_bell to R.attr.iconColorSecondary
      slot.isBooked() -> R.drawable.uikit_ic_check to R.attr.iconColorAction
      else -> null
    }

    viewAdapter.setIcon(icon?.first, icon?.second)
  }

  private fun bindStatus(slot: Slot) {
    val resources = itemView.context.resources
    val bookedText = if (slot.isBooked()) resources.getString(R.string.planner_slot_booked) else null
    val notifyText = if (slot.notified) resources.getString(R.string.notifying) else null
    val availableText: String?
    var highlightAvail: Boolean

    // Booked slots get no availability text. Otherwise, a full slot reads as full without a
    // highlight, and an open slot reads as available with a highlight.
    if (bookedText == null) {
      if (!slot.available) {
        availableText = resources.getString(R.string.planner_slot_full)
        highlightAvail = false
      } else {
        availableText = resources.getString(R.string.planner_slot_available)
        highlightAvail = true
      }
    } else {
      availableText = null
      highlightAvail = true
    }

    // show contract in another zone
    val bookedInZoneText = if (slot.isBookedInAnotherZone) {
      val bookedSlotHours =
        resources.getString(
            R.string.hours,
            dateTimeUtils.formatHourMinuteZoned(slot.start),
            dateTimeUtils.formatHourMinuteZoned(slot.end))

      // A booking in another zone turns off the highlight even for an open slot.
      highlightAvail = false
      resources.getString(
          R.string.self_scheduling_already_booked, bookedSlotHours, slot.contract?.zone)
    } else {
      null
    }

    // For a notified open slot this gives the notifying text, an interpunct separator, then the
    // available text; the other-zone line follows on a new line.
    val description = listOfNotNull(bookedText, notifyText, availableText)
      .joinTo(
          StringBuffer(), separator = " ${resources.getString(R.string.interpunct)} ").apply {
        bookedInZoneText?.let {
          append("\n")
          append(it)
        }
      }.toString()

    viewAdapter.setStatusText(description)

    if (availableText != null && highlightAvail) {
      // indexOf returns the first match in the whole description, so the highlight lands where the
      // available text first appears.
      description.indexOf(availableText).let {
        viewAdapter.highlightStatus(it, (it + availableText.length), R.attr.textColorAction)
      }
    }
  }

  private fun bindSurge(slot: Slot) {
    val resources = itemView.context.resources

    val surge = when {
      // With two or more surges a generic label replaces the amounts; with exactly one, its amount
      // is shown.
      slot.surges.size > 1 -> resources.getString(R.string.planner_slot_surge_multiple)
      slot.surges.size == 1 -> slot.surges[0].amount
      else -> null
    }

    viewAdapter.setSurgeText(surge)
  }

  /**
   * Only hours and status are set here. Icon and surge are cleared.
   */
  private fun bindUnavailable(slot: Slot, canWorkUncappedZone: Boolean) {
    bindHours(slot)
    viewAdapter.setIcon(null, null)
    viewAdapter.setSurgeText(null)
    itemView.context.resources.getString(if (canWorkUncappedZone) {
      R.string.slot_free_login
    } else {
      R.string.slot_unavailable_others
    }).let {
      viewAdapter.setStatusText(it)
    }
  }

  fun bind(
    slot: Slot,
    canWorkUncappedZone: Boolean,
    onEntrySelected: () -> Unit
  ) {
    if (slot.capped) {
      bindSlot(slot)
    } else {
      bindUnavailable(slot, canWorkUncappedZone)
    }

    itemView.setOnClickListener { onEntrySelected() }
  }
}
