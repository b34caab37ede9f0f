/*
 * Wraps a footer row and writes the given styled text into its child TextView, found by id, on
 * each bind.
 */
package com.jalravo.driverapp.planner.view

import android.text.Spannable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.driverapp.planner.R

internal class SurgeFooterViewHolder(val footer: View) : RecyclerView.ViewHolder(footer) {

    fun bindText(text: Spannable) {
        footer.findViewById<TextView>(R.id.text).text = text
    }
}
