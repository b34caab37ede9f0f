/*
 * Shows a fixed list of string resources, one page per item, each bound into a TextView inflated
 * from a single layout.
 */
package com.jalravo.driverapp.demandintelligence.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.driverapp.demandintelligence.R

/** The splash's three pages, one text each, over the map that the activity animates. */
class DemandIntelligenceSplashAdapter : RecyclerView.Adapter<DemandIntelligenceSplashAdapter.PageHolder>() {

    /**
     * The order of this list is the page order, and its size is the item count.
     */
    private val pages = listOf(
        R.string.demand_intelligence_splash_page_one,
        R.string.demand_intelligence_splash_page_two,
        R.string.demand_intelligence_splash_page_three,
    )

    class PageHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * The cast needs the layout's root to be a TextView, or it throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.demand_intelligence_splash_page, parent, false) as TextView,
    )

    override fun onBindViewHolder(holder: PageHolder, position: Int) = holder.text.setText(pages[position])

    override fun getItemCount() = pages.size
}
