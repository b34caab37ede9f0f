/*
 * Bare holder for the loading row; the adapter binds nothing to it.
 */
package com.jalravo.driverapp.feature.invoices.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)
