package support

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraActivity
import com.jalravo.driverapp.support.R
import com.jalravo.driverapp.support.view.ZendeskArticleActivity
import com.jalravo.driverapp.support.view.ZendeskViewerActivity
import com.jalravo.driverapp.testing.Screen
import org.junit.Assert.assertTrue
import com.jalravo.driverapp.support.view.ZendeskArticlePresenter
import com.jalravo.driverapp.support.view.ZendeskViewerPresenter
import com.jalravo.driverapp.support.view.ZendeskViewerScreen
import guard.NativeLookup
import home.StandInRider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import planner.MainThread
import standin.StandInServer
import zendesk.support.Support

/** The help centre from the support hub, and its screens' presenters, read from the stand-in help centre. */
@RunWith(RobolectricTestRunner::class)
class HelpCentreTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Fake views append one label per call, and tests compare the whole list.
     */
    private val shown = mutableListOf<String>()
    private lateinit var content: ZendeskContentSourceImpl
    private lateinit var errors: ZendeskErrorBehaviour

    @Before
    fun start() {
        StandInServer.start()
        // Support is initialised here so that provider() below can return the help-centre
        // provider.
        Support.INSTANCE.init(NativeLookup.decl(3))
        val provider = Support.INSTANCE.provider()!!.helpCenterProvider()
        // The repository lambda hands back the same provider on every request.
        content = ZendeskContentSourceImpl(ArticleRepository { provider }, MainThread.schedulers, ZendeskMapper())
        errors = ZendeskErrorBehaviour(StandInRider.double(LogoutController::class.java), StringsImpl(context))
    }

    @After
    fun stop() = StandInRider.leave()

    /** The help centre through RiderApp's graph: home's help icon, the hub's FAQ row, the FAQ category's sections, an article. */
    @Test
    fun theHubsFaqListsTheHelpCentresSectionsAndOpensAnArticle() {
        val home = StandInRider.home(context)
        // Clicking home's help icon only queues the hub's intent, which the next line starts by
        // hand, as Robolectric does not launch activities itself.
        home.findViewById<View>(com.jalravo.driverapp.home.R.id.helper_indicator).performClick()
        val hub = Robolectric.buildActivity(GarvaTraActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        StandInRider.awaitMain { "FAQ" in Screen.texts(hub) }

        Screen.click(hub, "FAQ")
        // peek leaves the intent queued for the next line to take.
        StandInRider.awaitMain { shadowOf(hub).peekNextStartedActivity() != null }
        val viewer = Robolectric.buildActivity(ZendeskViewerActivity::class.java, shadowOf(hub).nextStartedActivity).setup().visible().get()
        val faq = listOf("FAQ", "Getting paid", "When are invoices paid?", "Updating bank details", "Your account", "Changing your phone number")
        StandInRider.awaitMain { Screen.texts(viewer).containsAll(faq) }
        // The hub finishes once it has opened the FAQ screen.
        assertTrue(hub.isFinishing)

        val row = viewer.findViewById<RecyclerView>(R.id.recycler_view).withText("Updating bank details")!!
        // The matched TextView has no click listener, so the walk climbs to the first ancestor
        // that has one.
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val article = Robolectric.buildActivity(ZendeskArticleActivity::class.java, shadowOf(viewer).nextStartedActivity).setup().visible().get()

        assertTrue(Screen.texts(article).toString(), "Updating bank details" in Screen.texts(article))
        // The article body is loaded into the WebView as data, and the shadow exposes the last
        // string loaded.
        val body = shadowOf(article.findViewById<WebView>(R.id.zendesk_article_body)).lastLoadData.data
        assertEquals("<p>Open your profile and choose payment details.</p>", body)
    }

    /**
     * Depth-first search that returns the first TextView whose text equals text exactly, or null.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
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

        // An empty intent carries neither a section nor a category, so the presenter closes the
        // screen.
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

        // Article 9999 is unknown, so the error behaviour maps the failure to the generic title.
        presenter.loadArticle(9999)
        MainThread.await { error != null }
        assertEquals("Something went wrong", error!!.title)
    }
}
