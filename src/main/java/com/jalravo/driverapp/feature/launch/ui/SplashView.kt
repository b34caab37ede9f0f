/*
 * Defines the contract the splash presenter drives. Its navigation methods each lead away from the
 * splash screen, and its display methods swap between the loader and the full-screen error states.
 */
package com.jalravo.driverapp.feature.launch.ui

import app.ui.base.BaseView
import com.jalravo.driverapp.model.ErrorDataFullscreen
import com.jalravo.driverapp.ui.widget.DialogResult
import app.ui.common.PresenterView
import java.time.LocalDate

interface SplashView : PresenterView, BaseView {

    fun openSlot(zoneCode: String?, slotId: Long?, slotDrnId: String?)
    fun openHome()
    fun openLogin()
    fun showError(error: ErrorDataFullscreen)
    fun openUpdateScreen()
    fun openNextScreen()
    /**
     * The callback receives the DialogResult from the error view's button, so the caller decides
     * what follows.
     */
    fun showErrorWithCallback(errorDataFullscreen: ErrorDataFullscreen, buttonCallback: (DialogResult) -> Unit)
    fun showLoader()
    fun showErrorWithRetry(errorDataFullscreen: ErrorDataFullscreen)
    fun openWebPage(pageUrl: String, baseUrl: String)
    fun openSchedule(date: LocalDate)
}
