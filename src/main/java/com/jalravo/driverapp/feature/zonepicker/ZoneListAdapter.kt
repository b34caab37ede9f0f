/*
 * Renders section headers and zone rows from two maps keyed by list position, as built by
 * ZonePickerMapper. getItemViewType picks the layout by whether a position is a header key,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder looks the position up in
 * the map for that holder's kind. Tapping a row runs the selection lambda stored in its ui model.
 */
package com.jalravo.driverapp.feature.zonepicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.driverapp.model.StringSpecification

internal class ZoneListAdapter(
    private val sectionsMap: Map<Int, StringSpecification>,
    private val dataMap: Map<Int, ZonePickerZoneUiModel>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assumes the two maps share no key and together fill positions 0 to size minus one.
     */
    override fun getItemCount(): Int {
        return sectionsMap.size + dataMap.size
    }

    // 0 = section header, 1 = zone row
    override fun getItemViewType(position: Int): Int {
        return if (sectionsMap.containsKey(position)) {
            0
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        if (viewType == 0) {
            val view = layoutInflater.inflate(
                R.layout.list_item_work_zone_header,
                parent,
                false
            )
            return ZoneHeaderViewHolder(view)
        } else {
            val view = layoutInflater.inflate(
                R.layout.list_item_work_zone,
                parent,
                false
            )
            return ZonePickerViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ZoneHeaderViewHolder) {
            // getValue throws if the position was never keyed, so a gap in the maps crashes
            // binding.
            val section = sectionsMap.getValue(position)
            holder.bind(section)
        } else {
            val item = dataMap.getValue(position)
            (holder as ZonePickerViewHolder).bind(item)
            holder.itemView.setOnClickListener { onZoneClick(item, it) }
        }
    }

    companion object {
        private fun onZoneClick(zone: ZonePickerZoneUiModel, view: View) {
            zone.zoneSelected.invoke()
        }
    }
}
