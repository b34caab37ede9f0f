/*
 * Drives the sheet for one slot at a time: bind fills the options from the slot and expands the
 * sheet. Each toggle change is compared with the slot's own value and kept in changes. Done, or
 * any collapse, then hands those changes to the listener. A drag to hidden, a curtain tap and a
 * direct collapse() all go through collapse, so each reports dropped changes the same way.
 */
package com.jalravo.driverapp.planner.view

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.planner.binding.BookingEditorBinding
import app.util.DateTimeHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalravo.driverapp.planner.R
import com.jalravo.driverapp.planner.model.Slot
import com.jalravo.driverapp.planner.model.SlotUpdate
import com.jalravo.driverapp.planner.model.isBooked
import com.jalravo.driverapp.planner.model.isBookedInAnotherZone
import com.jalravo.driverapp.planner.model.isEmpty
import ui.bottomsheet.BottomSheetSlideListener

/**
 * The slot options sheet of the booking editor. It shows the chosen slot with its book and notify
 * toggles; Done hands the changed toggles to the listener, and closing the sheet without Done
 * drops them (the listener hears of the dropped change).
 */
class BookingSheetController(
    private val binding: BookingEditorBinding,
    private val context: Context,
    private val dateTimeUtils: DateTimeHelper,
    private val listener: BookingListener,
) {
    interface BookingListener {
        fun onSlotUpdated(slotIndex: Int, changes: SlotUpdate)
        fun onSlotCleared(slotIndex: Int, changes: SlotUpdate)
    }

    private val options = binding.slotOptionsLayout
    private val behavior = BottomSheetBehavior.from(binding.bottomSheet)
    private var slotIndex = -1
    /**
     * Kept null while bind sets the toggles, so the check-change listeners ignore those
     * programmatic changes.
     */
    private var slot: Slot? = null
    private var changes = SlotUpdate()

    var isSheetVisible = false
        private set

    init {
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        behavior.addBottomSheetCallback(object : BottomSheetSlideListener() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // isSheetVisible is already false when collapse() hides the sheet itself, so this
                // only runs when the sheet is hidden another way, such as a drag.
                if (newState == BottomSheetBehavior.STATE_HIDDEN && isSheetVisible) collapse()
            }
        })
        binding.curtain.setOnClickListener { collapse() }
        options.slotToggle.setOnCheckedChangeListener { _, checked ->
            val booked = slot?.isBooked() ?: return@setOnCheckedChangeListener
            // Records the new state only when it differs from the slot's; e.g. a booked slot
            // unchecked gives assigned=false, and checking it again gives null.
            changes = changes.copy(assigned = checked.takeIf { it != booked })
            showDoneButtonIfChanged()
        }
        options.notifyToggle.setOnCheckedChangeListener { _, checked ->
            val notified = slot?.notified ?: return@setOnCheckedChangeListener
            changes = changes.copy(notify = checked.takeIf { it != notified })
            showDoneButtonIfChanged()
        }
        options.doneButton.setOnClickListener {
            // Cleared before the listener runs, so a collapse it triggers finds nothing to report
            // as dropped.
            val sent = changes
            changes = SlotUpdate()
            listener.onSlotUpdated(slotIndex, sent)
        }
    }

    fun bind(slotIndex: Int, slot: Slot) {
        this.slotIndex = slotIndex
        this.slot = null
        options.slotDate.text = dateTimeUtils.formatOrdinalDate(slot.start.toLocalDate())
        val hours = context.getString(
            R.string.hours,
            dateTimeUtils.formatHourMinuteZoned(slot.start),
            dateTimeUtils.formatHourMinuteZoned(slot.end),
        )
        options.slotTime.text = hours
        // Cleared first so rebinding does not stack the previous slot's surge rows.
        options.optionsSurgeContainer.removeAllViews()
        slot.surges.forEach { surge ->
            options.optionsSurgeContainer.addView(TextView(context).apply { text = "${surge.amount} ${surge.text}" })
        }
        options.alreadyBooked.isVisible = slot.isBookedInAnotherZone
        options.alreadyBooked.text = slot.contract?.let { context.getString(R.string.self_scheduling_already_booked, hours, it.zone) }
        options.slotToggle.isChecked = slot.isBooked()
        // A full slot not booked here, or one booked in another zone, cannot be toggled; e.g. a
        // slot booked here that is now full stays enabled so it can be unbooked.
        options.slotToggle.isEnabled = (slot.available || slot.isBooked()) && !slot.isBookedInAnotherZone
        // A full slot that the rider has not booked offers to notify when a place frees up.
        options.notifyGroup.isVisible = !slot.available && !slot.isBooked()
        options.notifyToggle.isChecked = slot.notified
        this.slot = slot
        // Pending changes from a previously bound slot are discarded here without reaching the
        // listener.
        changes = SlotUpdate()
        hideDoneButton()
        isSheetVisible = true
        binding.curtain.isVisible = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun hideDoneButton() {
        options.doneButton.isVisible = false
    }

    fun collapse() {
        if (!changes.isEmpty()) listener.onSlotCleared(slotIndex, changes)
        changes = SlotUpdate()
        // Cleared before the state goes to hidden, so the sheet callback does not call collapse
        // again.
        isSheetVisible = false
        binding.curtain.isVisible = false
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun showDoneButtonIfChanged() {
        options.doneButton.isVisible = !changes.isEmpty()
    }
}
