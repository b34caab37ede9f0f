/*
 * Holds a section header row and sets its title text, which may be null.
 */
package com.jalravo.driverapp.support.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.driverapp.support.R

class SectionViewHolder(private val row: View) : RecyclerView.ViewHolder(row) {

    fun bind(sectionTitle: String?) {
        title.text = sectionTitle
    }

    /**
     * Found on the first bind and cached for later binds.
     */
    val title: TextView by lazy { row.findViewById<View>(R.id.zendesk_section_title) as TextView }
}
