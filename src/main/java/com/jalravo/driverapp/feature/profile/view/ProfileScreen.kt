/*
 * View contract for the profile page: render RiderProfileUiState and drive prompt, success,
 * dismissal and keyboard hiding.
 */
package com.jalravo.driverapp.feature.profile.view

import app.ui.common.PresenterView
import app.profile.edit.RiderProfileUiState

interface ProfileScreen : PresenterView {
    fun showActions(uiModel: RiderProfileUiState)
    fun showPrompt()
    fun dismiss()
    fun showSuccess()
    fun hideKeyboard()
}
