package com.jalravo.driverapp.feature.in_app_support.ui.base

import kotlinx.collections.immutable.ImmutableList

/** The support screen's content: its help sections, in display order. */
data class SupportUiState(
    val sections: ImmutableList<HelpSection>,
)
