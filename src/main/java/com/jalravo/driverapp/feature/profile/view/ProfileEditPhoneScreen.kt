package com.jalravo.driverapp.feature.profile.view

import app.ui.common.PresenterView
import ui.BaseView
import app.profile.edit.PhoneEditUiState

/**
 * Presenter-driven view that renders PhoneEditUiState via showSection and finishes through
 * close().
 */
interface ProfileEditPhoneScreen : BaseView, PresenterView {
    fun showSection(uiModel: PhoneEditUiState)
    fun close()
}
