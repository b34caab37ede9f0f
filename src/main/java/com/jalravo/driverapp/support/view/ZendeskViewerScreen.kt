/*
 * Declares the calls ZendeskViewerPresenter makes on its view: title, loader and error state,
 * adding one section at a time, and closing.
 */
package com.jalravo.driverapp.support.view

import com.jalravo.driverapp.model.ErrorDataFullscreen
import com.jalravo.driverapp.model.ZendeskSection
import app.ui.common.PresenterView

interface ZendeskViewerScreen : PresenterView {
    fun showTitle(title: String)
    fun showError(errorDataFullscreen: ErrorDataFullscreen)
    fun close()
    fun hideLoading()
    fun showSection(section: ZendeskSection)
    fun showLoading()
}
