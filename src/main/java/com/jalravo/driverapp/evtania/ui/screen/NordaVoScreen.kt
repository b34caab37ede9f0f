/*
 * A view contract that the presenter drives: it renders a RejectionPickupViewModel, closes, and
 * shows dialogs.
 */
package com.jalravo.driverapp.evtania.ui.screen

import app.nordavo.RejectionPickupViewModel
import app.ui.common.PresenterView
import com.jalravo.driverapp.model.ErrorDataMessage

/**
 * The reject-pickup screen as NordaVoPresenter drives it; NordaVoActivity implements it.
 */
interface NordaVoScreen : PresenterView {
    fun renderViewModel(viewModel: RejectionPickupViewModel)
    fun close()
    fun disableRejectButton()
    /**
     * Dialog texts arrive as Int values rather than strings, together with an order count.
     */
    fun showRejectDialog(heading: Int, messageId: Int, positiveButtonText: Int, negativeButtonText: Int, numberOfOrders: Int)
    fun showErrorDialog(errorDataMessage: ErrorDataMessage)
}
