/*
 * Loads a help-center article and drives the screen: loadArticle shows a loading state and
 * subscribes to the content source. On success it hides loading and shows the article; on failure
 * it hides loading and shows the full-screen error built by the error behaviour. The subscription
 * is registered through addToDestroyDisposables.
 */
package com.jalravo.driverapp.support.view

import com.jalravo.driverapp.feature.zendesk.view.ZendeskArticleScreen
import com.jalravo.driverapp.model.ZendeskArticle
import app.helpcenter.ZendeskContentSource
import app.helpcenter.ZendeskErrorBehaviour
import app.ui.common.BasePresenter

class ZendeskArticlePresenter(
    private val zendeskInteractor: ZendeskContentSource,
    private val zendeskErrorBehaviour: ZendeskErrorBehaviour
) : BasePresenter() {
    private val screen by screen<ZendeskArticleScreen>()

    fun loadArticle(articleId: Long) {
        screen.showLoading()
        addToDestroyDisposables(zendeskInteractor.getArticle(articleId).subscribe(
            { article -> onArticleLoaded(article) },
            { e -> handleArticleError(e) }
        ))
    }

    /**
     * Shows an article already in hand, skipping the fetch and the loading indicator.
     */
    fun displayArticle(article: ZendeskArticle) {
        screen.showArticle(article)
    }

    private fun onArticleLoaded(article: ZendeskArticle) {
        screen.hideLoading()
        screen.showArticle(article)
    }

    private fun handleArticleError(e: Throwable) {
        screen.hideLoading()
        screen.showError(zendeskErrorBehaviour.fullScreen(e))
    }
}
