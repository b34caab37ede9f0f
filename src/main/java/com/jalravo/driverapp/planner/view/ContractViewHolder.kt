/*
 * Binds one contract row: the start and end hours, a duration text, the zone code, a surge marker
 * and the tap handling. The child views are looked up on first use and kept for later binds.
 */
package com.jalravo.driverapp.planner.view

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.util.getPluralString
import app.util.lazyNone
import com.jalravo.driverapp.planner.R

class ContractViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val context: Context = itemView.context

    private val hoursView by lazyNone<TextView> { itemView.findViewById(R.id.hours) }
    private val durationView by lazyNone<TextView> { itemView.findViewById(R.id.duration) }
    private val zoneCodeView by lazyNone<TextView> { itemView.findViewById(R.id.zone_code) }
    private val surgeGroup by lazyNone<Group> { itemView.findViewById(R.id.surge_group) }

    /**
     * The duration text is picked as follows. Positive hours and minutes use the hour-minute
     * string, so 1 and 30 pass "1" and "30". Whole hours use the hours plural, so 2 hours picks
     * the plural form for 2. Anything under an hour uses the minutes string. Zero for both leaves
     * the text empty.
     */
    fun bindContract(
        uiModel: ContractUiModel,
        onClickListener: (() -> Unit)?
    ) {
        hoursView.text = context.getString(R.string.hours, uiModel.startDisplay, uiModel.endDisplay)
        var durationText = ""
        if (uiModel.durationHours > 0) {
            durationText = if (uiModel.durationMinutes > 0) {
                context.getString(
                    R.string.planner_slot_hour_minute,
                    uiModel.durationHours.toString(),
                    uiModel.durationMinutes.toString()
                )
            } else {
                context.getPluralString(
                    R.plurals.planner_slot_hours_plural,
                    uiModel.durationHours.toInt(),
                    uiModel.durationHours.toInt()
                )
            }
        } else if (uiModel.durationMinutes > 0) {
            durationText = context.getString(R.string.planner_slot_minute, uiModel.durationMinutes.toString())
        }
        durationView.text = durationText
        zoneCodeView.text = uiModel.zoneCode
        // The row is clickable only when it is editable and a listener is given.
        if (!uiModel.readOnly && onClickListener != null) {
            itemView.isClickable = true
            itemView.setOnClickListener { onClickListener() }
        } else {
            // Clear a listener that may be left over from a previously bound item
            itemView.setOnClickListener(null)
            itemView.isClickable = false
        }
        // GONE also removes the group's space, so rows without surge show no gap.
        surgeGroup.visibility = if (uiModel.containsSurge) View.VISIBLE else View.GONE
    }
}
