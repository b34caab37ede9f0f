/*
 * Bare holder for the section header row; InvoicesAdapter sets its title when creating it.
 */
package com.jalravo.driverapp.feature.invoices.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
