/*
 * Binds a pair of strings to a row's title and subtitle text views, which are found on first use
 * through lazyNone delegates.
 */
package com.jalravo.driverapp.feature.earnings.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalravo.driverapp.feature.earnings.R
import app.util.lazyNone

class SessionViewHolder(row: View) : RecyclerView.ViewHolder(row) {
    private val rowView: View = row
    private val titleLazy = lazyNone { rowView.findViewById<TextView>(R.id.earning_session_title) }
    private val subtitleLazy = lazyNone { rowView.findViewById<TextView>(R.id.earning_session_subtitle) }

    private val title by titleLazy
    private val subtitle by subtitleLazy

    /**
     * The first string goes to the title and the second to the subtitle; a null pair leaves both
     * unchanged.
     */
    fun bind(viewModel: Pair<String, String>?) {
        if (viewModel != null) {
            title.text = viewModel.first
            subtitle.text = viewModel.second
        }
    }

    fun getRootView(): View = rowView
}
