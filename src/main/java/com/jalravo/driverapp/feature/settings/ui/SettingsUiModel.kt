/*
 * Holds the settings screen's display state, which updateUiModel builds in one step. The night
 * mode label and logout text appearance are resource IDs, and the booleans control visibility or
 * enabling.
 */
package com.jalravo.driverapp.feature.settings.ui

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.jalravo.driverapp.model.StringSpecification

data class SettingsUiModel(
    val version: StringSpecification,
    @StringRes val nightModeValue: Int,
    val showCalendarSync: Boolean,
    @StyleRes val logoutButtonTextAppearance: Int,
    val showDeleteAccountButton: Boolean,
    val passkeyButtonEnabled: Boolean,
)
