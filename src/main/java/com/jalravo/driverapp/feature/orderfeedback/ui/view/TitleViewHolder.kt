/*
 * Holds the adapter's title row, which the adapter never binds.
 */
package com.jalravo.driverapp.feature.orderfeedback.ui.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view)
