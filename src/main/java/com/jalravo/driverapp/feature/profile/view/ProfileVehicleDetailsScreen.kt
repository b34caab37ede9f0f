/*
 * View contract with a single call that renders a ProfileVehicleState through showError.
 */
package com.jalravo.driverapp.feature.profile.view

import app.ui.common.PresenterView
import app.profile.edit.ProfileVehicleState

interface ProfileVehicleDetailsScreen : PresenterView {
    fun showError(uiModel: ProfileVehicleState)
}
