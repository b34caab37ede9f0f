package com.jalravo.driverapp.feature.zendesk.view

import app.ui.common.PresenterView
import com.jalravo.driverapp.model.ErrorDataFullscreen
import com.jalravo.driverapp.model.ZendeskArticle

/** The help centre article screen, as its presenter drives it. */
interface ZendeskArticleScreen : PresenterView {
    fun showLoading()
    fun hideLoading()
    fun showArticle(article: ZendeskArticle)
    fun showError(errorDataFullscreen: ErrorDataFullscreen)
}
