/*
 * Shows the booking overview as a RecyclerView list whose rows live in five maps keyed by adapter
 * position: stats, day headers, footers, contract rows and unavailable-day rows. updateWorkdays
 * has BookingOverviewConverter refill those maps. The adapter then answers item count, view type
 * and binding by looking the position up in each map. The layout relies on every position from 0
 * to the item count minus one being in exactly one map.
 */
package com.jalravo.driverapp.planner.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.DateTimeHelper
import app.util.inflateView
import com.jalravo.driverapp.error.ViewConverterError
import com.jalravo.driverapp.planner.R
import com.jalravo.driverapp.planner.model.Workdays
import com.jalravo.driverapp.planner.view.PlannerFooter.BookSessions

/**
 * Adapter, suitable for inflating booking overview screen
 *
 * @param bookingOverviewConverter: Convert all possible data to appropriate view items.
 */
class PlannerAdapter(
    private val callback: PlannerCallback,
    private val bookingOverviewConverter: BookingOverviewConverter,
    private val dateTimeUtils: DateTimeHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val stats = mutableMapOf<Int, StatsCardState>() // We expect 0 or 1 items only
    private val headers = mutableMapOf<Int, DayHeaderModel>()
    private val footers = mutableMapOf<Int, PlannerFooter>()
    private val contracts = mutableMapOf<Int, ContractUiModel>()
    private val unavailable = mutableMapOf<Int, ReleaseSlotModel>()

    override fun getItemCount(): Int {
        // The count is the sum of all map sizes, which matches the positions only while the
        // converter leaves no gaps and puts no position in two maps.
        return headers.size + footers.size + contracts.size + unavailable.size + stats.size
    }

    override fun getItemViewType(position: Int): Int {
        // The maps are checked in this order, so a position found in two maps would take the
        // earlier map's type.
        return when {
            stats[position] != null -> STATS
            headers[position] != null -> DAY_HEADER
            footers[position] != null -> DAY_FOOTER
            contracts[position] != null -> CONTRACT
            unavailable[position] != null -> UNAVAILABLE
            else -> {
                // A position found in no map is a layout error, and the message lists every map's
                // keys to show where the gap is.
                throw ViewConverterError(
                    "getItemViewType: Unmapped position $position " +
                        "(headers: [${headers.keys.joinToString()}], " +
                        "footers: [${footers.keys.joinToString()}], " +
                        "contracts: [${contracts.keys.joinToString()}], " +
                        "unavailable: [${unavailable.keys.joinToString()}], " +
                        "stats: [${stats.keys.joinToString()}])"
                )
            }
        }
    }

    /**
     * Replaces the contents of all five maps in place; the converter clears them first.
     */
    fun updateWorkdays(workdays: Workdays) {
        bookingOverviewConverter.buildItems(workdays, stats, headers, footers, contracts, unavailable, callback)
    }

    /**
     * Each branch casts the holder to the type that onCreateViewHolder made for that map's view
     * type, so the cast holds as long as each position sits in one map only.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        stats[position]?.let { (holder as StatsCardViewHolder).bind(it) { callback.onStatsOpened() } }

        headers[position]?.let { (holder as DayHeaderViewHolder).bind(it) }

        footers[position]?.let { footer ->
            (holder as SlotStateViewHolder).bind(footer) {
                // Only BookSessions footers act on a tap; Hidden and ReadOnly footers ignore it.
                if (footer is BookSessions) {
                    footer.onFooterTapped()
                }
            }
        }

        contracts[position]?.let { contractModel ->
            (holder as ContractViewHolder).bindContract(contractModel) {
                // This repeats the read-only check in ContractViewHolder, which also leaves
                // read-only rows unclickable.
                if (!contractModel.readOnly) {
                    contractModel.onContractTapped()
                }
            }
        }

        unavailable[position]?.let { (holder as DayHeaderViewHolder2).bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            STATS -> {
                StatsCardViewHolder(parent.inflateView(R.layout.list_item_booking_overview_stats))
            }
            DAY_HEADER -> {
                DayHeaderViewHolder(parent.inflateView(R.layout.list_item_booking_overview_header), dateTimeUtils)
            }
            CONTRACT -> {
                ContractViewHolder(parent.inflateView(R.layout.list_item_booking_overview_contract))
            }
            UNAVAILABLE -> {
                DayHeaderViewHolder2(
                    parent.inflateView(R.layout.list_item_booking_overview_unavailable),
                    dateTimeUtils
                )
            }
            DAY_FOOTER -> {
                SlotStateViewHolder(parent.inflateView(R.layout.list_item_booking_overview_footer))
            }
            else -> throw ViewConverterError("Unknown view type $viewType")
        }
    }

    /**
     * These are the view type ids, which only need to differ from each other.
     */
    companion object {
        const val STATS = 0
        const val DAY_HEADER = 1
        const val CONTRACT = 2
        private const val UNAVAILABLE = 3
        private const val DAY_FOOTER = 4
    }
}
