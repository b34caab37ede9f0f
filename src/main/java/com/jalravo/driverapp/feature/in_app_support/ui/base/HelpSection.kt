/*
 * Holds one group of support rows, with an optional title shown above them.
 */
package com.jalravo.driverapp.feature.in_app_support.ui.base

import kotlinx.collections.immutable.ImmutableList
import app.ui.UiKitDefaultRowState

data class HelpSection(
    val items: ImmutableList<UiKitDefaultRowState>,
    val title: String?,
)
