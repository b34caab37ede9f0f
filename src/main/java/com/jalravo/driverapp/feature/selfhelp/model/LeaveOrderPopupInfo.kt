/*
 * Popup text: the title is required, while subtitle and hint may be null.
 */
package com.jalravo.driverapp.feature.selfhelp.model

data class LeaveOrderPopupInfo(
    val title: String,
    val subtitle: String?,
    val hint: String?
)
