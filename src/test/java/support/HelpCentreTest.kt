package support

import android.content.Intent
import androidx.lifecycle.LifecycleObserver
import app.analytics.AppEvents
import app.helpcenter.ArticleRepository
import app.helpcenter.ZendeskContentSourceImpl
import app.helpcenter.ZendeskErrorBehaviour
import app.helpcenter.ZendeskMapper
import app.rider.LogoutController
import com.jalravo.driverapp.feature.zendesk.view.ZendeskArticleScreen
import com.jalravo.driverapp.model.ErrorDataFullscreen
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.model.ZendeskArticle
import com.jalravo.driverapp.model.ZendeskSection
import com.jalravo.driverapp.support.view.ZendeskArticlePresenter
import com.jalravo.driverapp.support.view.ZendeskViewerPresenter
import com.jalravo.driverapp.support.view.ZendeskViewerScreen
import guard.NativeLookup
import guard.ShieldApplication
import home.StandInRider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import planner.MainThread
import standin.StandInServer
import zendesk.support.Support

/** The help centre (job E3): its sections and articles through the screens' presenters, read from the stand-in help centre. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class HelpCentreTest {
    private val context = RuntimeEnvironment.getApplication()
    private val shown = mutableListOf<String>()
    private lateinit var content: ZendeskContentSourceImpl
    private lateinit var errors: ZendeskErrorBehaviour

    @Before
    fun start() {
        StandInServer.start()
        Support.INSTANCE.init(NativeLookup.decl(3))
        val provider = Support.INSTANCE.provider()!!.helpCenterProvider()
        content = ZendeskContentSourceImpl(ArticleRepository { provider }, MainThread.schedulers, ZendeskMapper())
        errors = ZendeskErrorBehaviour(StandInRider.double(LogoutController::class.java), StringsImpl(context))
    }

    @After
    fun stop() = StandInServer.stop()

    @Test
    fun aCategoryShowsEachOfItsSectionsWithItsArticlesInOrder() {
        val presenter = ZendeskViewerPresenter(content, errors, StandInRider.double(AppEvents::class.java))
        presenter.view = object : ZendeskViewerScreen {
            override fun addLifecycleObserver(observer: LifecycleObserver) = Unit
            override fun showTitle(title: String) { shown += "title $title" }
            override fun showError(errorDataFullscreen: ErrorDataFullscreen) { shown += "error" }
            override fun close() { shown += "closed" }
            override fun hideLoading() { shown += "loaded" }
            override fun showSection(section: ZendeskSection) { shown += "${section.title}: ${section.articles.joinToString { it.title.orEmpty() }}" }
            override fun showLoading() { shown += "loading" }
        }

        presenter.loadFromIntent(Intent().putExtra("TITLE", "FAQ").putExtra("SHOW_CATEGORY_ACTION", true).putExtra("ITEM_ID", 1L))
        MainThread.await { "loaded" in shown }

        assertEquals(
            listOf(
                "title FAQ", "loading",
                "Getting paid: When are invoices paid?, Updating bank details",
                "Your account: Changing your phone number",
                "loaded",
            ),
            shown,
        )
    }

    @Test
    fun withoutASectionOrCategoryTheScreenCloses() {
        val presenter = ZendeskViewerPresenter(content, errors, StandInRider.double(AppEvents::class.java))
        presenter.view = object : ZendeskViewerScreen {
            override fun addLifecycleObserver(observer: LifecycleObserver) = Unit
            override fun showTitle(title: String) = Unit
            override fun showError(errorDataFullscreen: ErrorDataFullscreen) = Unit
            override fun close() { shown += "closed" }
            override fun hideLoading() = Unit
            override fun showSection(section: ZendeskSection) = Unit
            override fun showLoading() = Unit
        }

        presenter.loadFromIntent(Intent())

        assertEquals(listOf("closed"), shown)
    }

    @Test
    fun anArticleIsShownAndAMissingOneShowsTheHelpCentreError() {
        val presenter = ZendeskArticlePresenter(content, errors)
        var error: ErrorDataFullscreen? = null
        presenter.view = object : ZendeskArticleScreen {
            override fun addLifecycleObserver(observer: LifecycleObserver) = Unit
            override fun showLoading() { shown += "loading" }
            override fun hideLoading() { shown += "loaded" }
            override fun showArticle(article: ZendeskArticle) { shown += "article ${article.title}" }
            override fun showError(errorDataFullscreen: ErrorDataFullscreen) { error = errorDataFullscreen }
        }

        presenter.loadArticle(3003)
        MainThread.await { "loaded" in shown }
        assertEquals(listOf("loading", "loaded", "article Changing your phone number"), shown)

        presenter.loadArticle(9999)
        MainThread.await { error != null }
        assertEquals("Something went wrong", error!!.title)
    }
}
