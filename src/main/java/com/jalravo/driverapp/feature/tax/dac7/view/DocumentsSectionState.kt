/*
 * Describes the documents section as either an empty placeholder with title, subtitle and icon, or
 * loaded rows with an optional title.
 */
package com.jalravo.driverapp.feature.tax.dac7.view

import app.banner.IconState
import app.ui.UiKitDefaultRowState

sealed interface DocumentsSectionState {
    data class Empty(val title: String, val subtitle: String, val icon: IconState) : DocumentsSectionState
    /**
     * Loaded can still carry an empty documents list.
     */
    data class Loaded(val title: String?, val documents: List<UiKitDefaultRowState>) : DocumentsSectionState
}
