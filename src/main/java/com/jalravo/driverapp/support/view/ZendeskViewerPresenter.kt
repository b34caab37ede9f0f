/*
 * Loads help-center sections for ZendeskViewerActivity based on intent extras and reports opened
 * articles to analytics. Subscriptions are tied to the presenter's destroy lifecycle. Results go
 * to the screen obtained through ViewDelegate, so a view must be attached before any load.
 */
package com.jalravo.driverapp.support.view

import app.analytics.AppEvents
import android.content.Intent
import com.jalravo.driverapp.model.ZendeskArticle
import app.ui.common.BasePresenter
import app.helpcenter.ZendeskContentSource
import app.helpcenter.ZendeskErrorBehaviour

class ZendeskViewerPresenter(private val zendeskInteractor: ZendeskContentSource,
                             private val zendeskErrorBehaviour: ZendeskErrorBehaviour,
                             private val analyticsProvider: AppEvents) : BasePresenter() {

    private val screen: ZendeskViewerScreen by ViewDelegate(this)

    /**
     * A category can emit several sections; the loader stays visible until the stream completes or
     * fails.
     */
    private fun loadCategory(categoryId: Long) {
        screen.showLoading()
        addToDestroyDisposables(zendeskInteractor.getSectionsForCategory(categoryId)
            .subscribe(
                { screen.showSection(it) },
                { screen.hideLoading(); screen.showError(zendeskErrorBehaviour.fullScreen(it)) },
                { screen.hideLoading() }
            ))
    }

    /**
     * A single section result hides the loader before it is shown.
     */
    private fun loadSection(sectionId: Long) {
        screen.showLoading()
        addToDestroyDisposables(zendeskInteractor.getSection(sectionId)
                .subscribe(
                        { screen.hideLoading(); screen.showSection(it) },
                        { screen.hideLoading(); screen.showError(zendeskErrorBehaviour.fullScreen(it)) }
                ))
    }

    fun loadFromIntent(intent: Intent) {
        if (intent.getStringExtra("TITLE") != null) screen.showTitle(intent.getStringExtra("TITLE") ?: "")
        // Section takes precedence over category, and with neither flag the screen closes; ITEM_ID
        // defaults to -1 when absent.
        if (intent.getBooleanExtra("SHOW_SECTION_ACTION", false)) loadSection(intent.getLongExtra("ITEM_ID", -1))
        else if (intent.getBooleanExtra("SHOW_CATEGORY_ACTION", false)) loadCategory(intent.getLongExtra("ITEM_ID", -1))
        else screen.close()
    }

    fun openArticle(article: ZendeskArticle) {
        analyticsProvider.viewedQuestionEvent(article.title, article.url)
    }
}
