/*
 * Holds the title, message, button labels and optional screen callbacks for a one- or two-button
 * alert dialog.
 */
package com.jalravo.driverapp.feature.home.ui

public data class AlertDialogModel(
    val title: String,
    val message: String,
    val positiveLabel: String,
    val positiveAction: ((HomeScreen) -> Unit)? = null,
    val negativeLabel: String? = null,
    val negativeAction: ((HomeScreen) -> Unit)? = null,
)
