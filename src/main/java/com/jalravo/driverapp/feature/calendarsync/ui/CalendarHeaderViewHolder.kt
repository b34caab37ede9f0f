package com.jalravo.driverapp.feature.calendarsync.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * View holder that acts as the header for the calendars.
 */
class CalendarHeaderViewHolder(row: View) : RecyclerView.ViewHolder(row)
