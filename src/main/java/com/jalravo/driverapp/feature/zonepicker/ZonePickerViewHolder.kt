/*
 * Binds one zone-picker row: the title, then four indicators (demand, status, surge and distance),
 * each either shown with its resolved text or hidden. Row views are looked up by id through lazy
 * delegates on first access.
 */
package com.jalravo.driverapp.feature.zonepicker

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.util.lazyNone
import app.util.setImageTintAttr
import app.util.setStartDrawableWithTintAndSize
import com.jalravo.driverapp.model.resolve

class ZonePickerViewHolder(private val row: View) : RecyclerView.ViewHolder(row) {

    private val zoneNameView: TextView by lazyNone { row.findViewById<TextView>(R.id.zone_picker_zone_name) }
    private val zoneLimitView: TextView by lazyNone { row.findViewById<TextView>(R.id.zone_picker_zone_limit) }
    private val zoneDemandView: TextView by lazyNone { row.findViewById<TextView>(R.id.zone_picker_zone_demand) }
    private val demandHexagonView: ImageView by lazyNone { row.findViewById<ImageView>(R.id.zone_picker_zone_demand_hexagon) }
    private val surgeStatusView: TextView by lazyNone { row.findViewById<TextView>(R.id.zone_picker_status_surge) }
    private val distanceView: TextView by lazyNone { row.findViewById<TextView>(R.id.zone_picker_distance) }
    private val demandGroupView: Group by lazyNone { row.findViewById<Group>(R.id.demand_group) }
    private val distanceGroupView: Group by lazyNone { row.findViewById<Group>(R.id.distance_group) }

    /**
     * Every branch sets visibility explicitly, because a reused holder may still show an indicator
     * from the zone it displayed before.
     */
    fun bind(uiModel: ZonePickerZoneUiModel) {
        // The title is resolved through the row's context. itemView below is the same view, since
        // row is passed to the ViewHolder constructor.
        zoneNameView.text = row.context.resolve(uiModel.title)

        when (val demand = uiModel.demand) {
            is DemandIndicator.DemandShown -> {
                // Visibility is set on the demand group as a whole, and the hexagon is tinted with
                // the attribute carried in the indicator.
                demandGroupView.visibility = View.VISIBLE
                zoneDemandView.text = itemView.context.resolve(demand.text)
                demandHexagonView.setImageTintAttr(demand.color)
            }
            is DemandIndicator.DemandHidden -> {
                demandGroupView.visibility = View.GONE
            }
        }

        when (val status = uiModel.status) {
            is StatusIndicator.StatusShown -> {
                zoneLimitView.visibility = View.VISIBLE
                zoneLimitView.text = itemView.context.resolve(status.text)
            }
            is StatusIndicator.StatusHidden -> {
                zoneLimitView.visibility = View.GONE
            }
        }

        when (val surge = uiModel.surge) {
            is SurgeIndicator.SurgeShown -> {
                surgeStatusView.visibility = View.VISIBLE
                surgeStatusView.text = itemView.context.resolve(surge.text)
                // The bolt icon is set again on every bind, with the action icon color and a size
                // of 24.
                surgeStatusView.setStartDrawableWithTintAndSize(R.drawable.uikit_ic_bolt, R.attr.iconColorAction, 24)
            }
            is SurgeIndicator.SurgeHidden -> {
                surgeStatusView.visibility = View.GONE
            }
        }

        when (val distance = uiModel.distance) {
            is DistanceIndicator.DistanceShown -> {
                // As with demand, the distance group is shown or hidden as a whole.
                distanceGroupView.visibility = View.VISIBLE
                distanceView.text = itemView.context.resolve(distance.text)
            }
            is DistanceIndicator.DistanceHidden -> {
                distanceGroupView.visibility = View.GONE
            }
        }
    }
}
