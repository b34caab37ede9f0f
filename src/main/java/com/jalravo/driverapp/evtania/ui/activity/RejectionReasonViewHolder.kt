/*
 * Holds one rejection-reason row and copies a reason's title and selected flag into its text view
 * and radio button.
 */
package com.jalravo.driverapp.evtania.ui.activity

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.driverapp.evtania.R
import app.nordavo.RejectionReasonViewModel
import app.util.lazyNone

class RejectionReasonViewHolder(val row: View) : RecyclerView.ViewHolder(row) {

    /**
     * Each view is looked up once per holder, on first use, and then reused on every later bind.
     */
    private val title: TextView by lazyNone { row.findViewById(R.id.rejection_title) }
    private val radioButtonView: RadioButton by lazyNone { row.findViewById(R.id.rejection_radio) }

    fun bind(reason: RejectionReasonViewModel) {
        title.text = reason.title
        radioButtonView.isChecked = reason.selected
    }
}
