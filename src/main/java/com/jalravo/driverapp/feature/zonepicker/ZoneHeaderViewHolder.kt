/*
 * Binds a section header row: StringSpecification.Null hides the title, and any other spec shows
 * the title with its text resolved against the row's context.
 */
package com.jalravo.driverapp.feature.zonepicker

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.resolve

class ZoneHeaderViewHolder(private val row: View) : RecyclerView.ViewHolder(row) {
    val title by lazy { row.findViewById<View>(R.id.header_title) as TextView }

    fun bind(text: StringSpecification) {
        if (text is StringSpecification.Null) title.visibility = View.GONE
        else title.run {
            // Visibility is set explicitly because a recycled holder may still be hidden from an
            // earlier Null bind.
            visibility = View.VISIBLE
            this.text = resolve(row.context, text)
        }
    }
}
