/*
 * View contract for account details: callers render header state, toggle a loading indicator, or
 * show an empty state.
 */
package com.jalravo.driverapp.feature.profile.view

import app.ui.common.PresenterView
import app.profile.edit.ProfileDetailsUiState

interface ProfileAccountDetailsScreen : PresenterView {
    fun showHeader(uiModel: ProfileDetailsUiState)
    fun showLoading()
    fun hideLoading()
    fun showEmpty()
}
