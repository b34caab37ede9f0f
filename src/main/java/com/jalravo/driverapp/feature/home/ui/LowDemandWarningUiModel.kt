/*
 * Bundles integer icon, title and message values with positive and negative buttons for one
 * warning dialog.
 */
package com.jalravo.driverapp.feature.home.ui

data class LowDemandWarningUiModel(
    val icon: Int,
    val title: Int,
    val message: Int,
    val positiveButton: DialogButton,
    val negativeButton: DialogButton
)
