/*
 * Shows one help-center article in a WebView, under a toolbar whose back arrow finishes the
 * activity. The article comes from the launching intent, either whole in the "article" extra or as
 * an "article_id" for the presenter to fetch. The presenter answers through the
 * ZendeskArticleScreen methods to show the article, loading state or an error.
 */
package com.jalravo.driverapp.support.view

import android.os.Bundle
import android.view.View
import com.jalravo.driverapp.feature.zendesk.view.ZendeskArticleScreen
import com.jalravo.driverapp.model.ErrorDataFullscreen
import com.jalravo.driverapp.model.ZendeskArticle
import databinding.ActivityArticleBinding
import javax.inject.Inject
import app.util.WebViewSetup

class ZendeskArticleActivity : ZendeskArticleInjectingActivity(), ZendeskArticleScreen {

    @Inject
    lateinit var presenter: ZendeskArticlePresenter

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityArticleBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Attached before loading starts so the presenter's callbacks have a view to reach.
        presenter.view = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        loadArticleFromIntent()
    }

    private fun loadArticleFromIntent() {
        // A parcelled article wins over an id; with neither extra nothing is loaded.
        when {
            intent.hasExtra("article") -> {
                intent.getParcelableExtra<ZendeskArticle>("article")?.let { presenter.displayArticle(it) }
            }
            intent.hasExtra("article_id") -> {
                presenter.loadArticle(intent.getLongExtra("article_id", 0))
            }
        }
    }

    override fun showArticle(article: ZendeskArticle) {
        // A null body loads an empty page rather than failing.
        binding.zendeskArticleBody.loadData(article.body ?: "", "text/html", "UTF-8")
        supportActionBar?.title = article.title
        WebViewSetup.configure(binding.zendeskArticleBody)
    }

    override fun showError(errorDataFullscreen: ErrorDataFullscreen) {
        binding.errorView.visibility = View.VISIBLE
        // Retry re-reads the intent, repeating the same load path.
        binding.errorView.bindErrorData(errorDataFullscreen) { loadArticleFromIntent() }
    }

    override fun hideLoading() {
        binding.loader.visibility = View.GONE
    }

    override fun showLoading() {
        binding.loader.visibility = View.VISIBLE
    }

    companion object
}
