/*
 * RecyclerView holder for a plain row that binds no data itself.
 */
package com.jalravo.driverapp.feature.earnings.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BasicRowViewHolder(
        private val row: View
) : RecyclerView.ViewHolder(row)
