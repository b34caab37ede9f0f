/*
 * Lists the sections of a help-center category, or a single section, with their articles in a
 * RecyclerView. The presenter reads the launching intent and sends sections back one at a time
 * through showSection into the adapter. It also drives the title, loader and error view. Tapping
 * an article opens ZendeskArticleActivity and reports the view to analytics.
 */
package com.jalravo.driverapp.support.view

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.jalravo.driverapp.model.ErrorDataFullscreen
import com.jalravo.driverapp.model.ZendeskSection
import com.jalravo.driverapp.support.R
import databinding.ActivityViewerBinding
import javax.inject.Inject
import app.util.DividerItemDecoration

class ZendeskViewerActivity : ZendeskViewerInjectingActivity(), ZendeskViewerScreen {

    @Inject
    lateinit var presenter: ZendeskViewerPresenter

    /**
     * Assigned in onCreate before the presenter starts loading, since showSection adds to it.
     */
    lateinit var adapter: ZendeskArticleAdapter
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityViewerBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        presenter.view = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Cleared so that no title shows until the presenter supplies one from the intent.
        supportActionBar?.title = ""
        binding.toolbar.setNavigationOnClickListener { finish() }
        // If the divider drawable can't be loaded, the list simply has no dividers.
        ContextCompat.getDrawable(this, R.drawable.list_divider)?.let {
            val divider = DividerItemDecoration(it, resources.getDimensionPixelSize(R.dimen.default_margin))
            binding.recyclerView.addItemDecoration(divider)
        }

        adapter = ZendeskArticleAdapter { article ->
            startArticleActivity(article)
            presenter.openArticle(article)
        }
        binding.recyclerView.adapter = adapter
        presenter.loadFromIntent(intent)
    }


    override fun showTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun showError(errorDataFullscreen: ErrorDataFullscreen) {
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.bindErrorData(errorDataFullscreen) { presenter.loadFromIntent(intent) }
    }

    override fun close() = finish()

    override fun hideLoading() {
        binding.loader.visibility = View.GONE
    }

    override fun showSection(section: ZendeskSection) {
        adapter.addSection(section)
    }

    override fun showLoading() {
        binding.loader.visibility = View.VISIBLE
        // Hides any earlier error so that a retry shows only the loader.
        binding.errorView.visibility = View.GONE
    }
}
