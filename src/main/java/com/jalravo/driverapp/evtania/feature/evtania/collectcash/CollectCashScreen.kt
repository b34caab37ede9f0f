/*
 * View contract the presenter drives: render view models, then close.
 */
package com.jalravo.driverapp.evtania.feature.evtania.collectcash

import app.ui.common.PresenterView

internal interface CollectCashScreen : PresenterView {
    fun render(viewModel: CollectCashViewModel)

    fun close()
}
