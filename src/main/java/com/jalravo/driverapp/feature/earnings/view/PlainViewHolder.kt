/*
 * Wraps a row view for a RecyclerView without any binding logic.
 */
package com.jalravo.driverapp.feature.earnings.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PlainViewHolder(row: View) : RecyclerView.ViewHolder(row)
