/*
 * Lists the one-off actions the settings view model asks its screen to perform: navigation,
 * opening passkey settings or the store, and logout or error dialogs. Title, message, button and
 * label values are string resource IDs that the screen resolves.
 */
package com.jalravo.driverapp.feature.settings.ui

import androidx.annotation.StringRes
import com.jalravo.driverapp.model.ErrorDataMessage

sealed class SettingsEffect {

    data class UpdateNightMode(@StringRes val value: Int) : SettingsEffect()

    data object GoToAcknowledgements : SettingsEffect()

    data object OpenPasskeySettings : SettingsEffect()

    data object OpenPlayStore : SettingsEffect()

    data object ShowLoggingOutDialog : SettingsEffect()

    data class ShowLogoutConfirmDialog(
        @param:StringRes val title: Int,
        @param:StringRes val message: Int,
        @param:StringRes val button: Int,
    ) : SettingsEffect()

    data class ShowLogoutError(@StringRes val title: Int, @StringRes val message: Int) : SettingsEffect()

    data class ShowErrorDialog(val errorDataMessage: ErrorDataMessage) : SettingsEffect()
}
