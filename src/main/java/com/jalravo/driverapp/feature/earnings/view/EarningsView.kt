package com.jalravo.driverapp.feature.earnings.view

import app.ui.common.PresenterView
import app.earnings2.EarningsHomeState

/**
 * Contract for the earnings home screen. The presenter switches it between loader, empty, error
 * and content states.
 */
interface EarningsView : PresenterView {
    /**
     * Show a loader on the screen
     */
    fun showLoader()

    /**
     * Render the view model with the current state of the screen
     */
    fun render(viewModel: EarningsHomeState)

    /**
     * Hide the loader
     */
    fun hideLoader()

    /**
     * Show a dialog with a title and message
     */
    fun showMessageDialog(titleText: String, messageText: String)

    /**
     * Show an empty state
     */
    fun showEmptyState()

    /**
     * Show an error state
     */
    fun showErrorState()

    /**
     * Show ze content
     */
    fun showContent()

    /**
     * Update action button to be displayed
     */
    fun setActionEnabled(enabled: Boolean, title: String)
}
