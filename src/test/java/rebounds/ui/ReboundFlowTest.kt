/*
 * Drives the rebound flow under Robolectric, from the instructions screen through the choice of
 * return time to the transit host. ReboundHostActivity hands out a reflection proxy as its Hilt
 * component, so the graph's view model lookups receive the test's own ReboundViewModel and
 * ReboundPresenter. Both share one rider-action repository, which emits a single SingleDeliver
 * action carrying the rebound, records each reportRebound call in `reported`, and answers with
 * `reportError`. host() must set the component before setContent, because the first composition
 * already asks for view models. Clicks go through the unmerged semantics tree, and each click
 * idles the main looper.
 */
package rebounds.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import app.evtania.EvtaNiaNavigation
import app.navigation2.Content
import app.navigation2.NavControllerAccess
import app.navigation4.ComposeNavGraph
import app.navigation4.Destination
import app.navigation4.addComposableDestination
import app.rebound.ReboundTrackingCallbacks
import app.rebound2.ReboundPresenter
import app.rebound2.ReboundViewModel
import app.rider.LogoutController
import app.rider.RiderActionRepository
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.JourneyType
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.Rebound
import com.jalravo.driverapp.model.ReboundAcceptanceTsAndCs
import com.jalravo.driverapp.model.ReboundLocation
import com.jalravo.driverapp.model.ReboundReturnLaterTsAndCs
import com.jalravo.driverapp.model.ReboundType
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.repository.RiderAction
import com.jalravo.driverapp.testing.Screen
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import home.StandInRider
import java.io.IOException
import java.time.Duration
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import planner.MainThread
import rebound.ui.ReboundInstructionsMapper
import rebound.ui.ReboundStateMapper

/** Stands in for a Hilt activity of the graph: its component hands out the view models. */
class ReboundHostActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    lateinit var component: Any
    /**
     * Hilt's EntryPoints read the component through this method and cast it to the entry-point
     * interface they ask for, which is why the proxy from component() implements each of those
     * interfaces.
     */
    override fun generatedComponent(): Any = component
}

/**
 * Returning an undeliverable order to the restaurant through the rebounds graph as the transit host
 * registers it: the instructions, then the choice of return time.
 */
@RunWith(RobolectricTestRunner::class)
class ReboundFlowTest {
    private val context = RuntimeEnvironment.getApplication()
    private val strings = StringsImpl(context)
    private val transitHost = Destination("transit_flow_host")

    /**
     * The return-later terms carry the title that the first test expects on the presenter's terms
     * state, and the delivery id matches the one in `delivery`.
     */
    private val rebound = Rebound(
        "pickup-drn", "delivery-drn", ReboundLocation("1 High Street", "Corner Noodles"), "£3.50",
        ReboundAcceptanceTsAndCs("", emptyList()), ReboundReturnLaterTsAndCs("Returning later", "Keep the order sealed."),
    )
    /**
     * deliveryDrnId equals the rebound's delivery id, and that string is what both tests expect
     * reportRebound to receive as its first argument.
     */
    private val delivery = Delivery(
        orderId = 4711, orderDrnId = "order-4711", orderAssignmentId = 9001, deliveryDrnId = "delivery-drn",
        deliveryDrn = null, number = "4711", displayNumber = "4711", tip = null, customerPhone = "", routingCode = null,
        customerName = "Jo", customerPosition = Position(51.512, -0.119), customerAddress = "", deliveryNote = null,
        items = emptyList(), totalRiders = 1, sortIndex = 0, offerInboundVoipCall = false, isAccepted = true,
        actions = emptyList(),
    )
    /**
     * Each reportRebound call appends its first argument and its ReboundType. The tests compare
     * the whole list, so a repeated report fails them.
     */
    private val reported = mutableListOf<Pair<String, ReboundType>>()
    /**
     * The reportRebound handler returns this value. It is null in the first test and an
     * IOException in the second, where the presenter then shows a dialog and stays on the choice.
     */
    private var reportError: Throwable? = null

    /**
     * riderActionsFlow is a one-element flowOf, so each collector sees exactly one action and then
     * completion. Any method not named here answers null.
     */
    private val riderActions = StandInRider.double(RiderActionRepository::class.java) { name, args ->
        when (name) {
            "riderActionsFlow" -> flowOf<RiderAction>(RiderAction.SingleDeliver(
                Restaurant("", "Corner Noodles", Position(51.508, -0.125), "", null), delivery,
                journeyType = JourneyType.Single, rebound = rebound))
            "reportRebound" -> { reported += args[0] as String to args[1] as ReboundType; reportError }
            else -> null
        }
    }
    /**
     * The state mapper and ErrorConverter are the real ones, so errors become dialog state as in
     * the app. The navigation handler answers destination with transitHost, the route the first
     * test expects to land on.
     */
    private val presenter = ReboundPresenter(
        ReboundStateMapper(ErrorConverter(SimpleErrorBehaviour(StandInRider.double(LogoutController::class.java), strings)), strings),
        riderActions,
        StandInRider.double(EvtaNiaNavigation::class.java) { name, _ -> if (name == "destination") transitHost else null },
        StandInRider.double(ReboundTrackingCallbacks::class.java),
    )
    /**
     * Shares riderActions with the presenter, so the instructions screen and the choice screen
     * read the same single action.
     */
    private val instructions = ReboundViewModel(riderActions, ReboundInstructionsMapper(strings), StandInRider.double(ReboundTrackingCallbacks::class.java))

    /**
     * Builds one Proxy that answers every Hilt component, builder and entry-point call by method
     * name. The builder-style calls return the proxy itself, so a chain such as
     * savedStateHandle(...).viewModelLifecycle(...).build() ends at the same object, whose view
     * model map supplies the two prebuilt instances. getViewModelKeys marks both classes true, so
     * Hilt treats them as its own view models.
     */
    private fun component(): Any {
        // The constructor is not public, hence isAccessible. single() throws if the class has any
        // number of constructors other than one.
        val factories = DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single().apply { isAccessible = true }
        // Each Provider returns the same instance every time, so the test's presenter and
        // instructions fields are exactly what the screens observe.
        val viewModels = mapOf<Class<*>, Provider<ViewModel>>(ReboundViewModel::class.java to Provider { instructions }, ReboundPresenter::class.java to Provider { presenter })
        // A lateinit local lets the handler lambda return the proxy it belongs to. It is assigned
        // before anything can call the handler.
        lateinit var component: Any
        // ActivityCreatorEntryPoint is loaded by its binary name with Class.forName instead of a
        // class literal.
        component = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java,
            DefaultViewModelFactories.ActivityEntryPoint::class.java, ViewModelComponentBuilder::class.java,
            ViewModelComponent::class.java, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java,
            Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint"))) { _, method, _ ->
            when (method.name) {
                "getHiltInternalFactoryFactory" -> factories.newInstance(viewModels.mapValues { true }, component)
                "getHiltViewModelMap" -> viewModels
                "getHiltViewModelAssistedMap" -> emptyMap<Class<*>, Any>()
                "getViewModelKeys" -> viewModels.mapValues { true }
                "savedStateHandle", "viewModelLifecycle", "build", "getViewModelComponentBuilder" -> component
                else -> null
            }
        }
        return component
    }

    /** The rebounds graph as the hosts register it, with the transit host's first screen beside it. */
    private val controller = Robolectric.buildActivity(ReboundHostActivity::class.java)

    /** Lets the navigation transitions end before the activity goes, so no frame is left pending for the next test. */
    @After
    fun close() {
        // Runs five seconds of looper time before the lifecycle calls. The second idle below runs
        // whatever pause, stop and destroy post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    }

    /**
     * setup() runs create, start and resume first. The component is installed only after that but
     * before setContent, so no composition sees it unset.
     */
    private fun host(): ReboundHostActivity {
        val activity = controller.setup().get()
        activity.component = component()
        val graph = ReboundsNavGraphImpl()
        activity.setContent {
            Content {
                ComposeNavGraph(NavControllerAccess.navHostController, graph.destination()) {
                    graph.registerRoutes(this)
                    // The tests wait for this text to show that the flow navigated to transitHost.
                    addComposableDestination(transitHost) { Text("Transit flow") }
                }
            }
        }
        return activity
    }

    /**
     * Depth-first search of the view tree for the first ViewRootForTest, which is the Compose
     * root. It returns null if the tree has none.
     */
    private fun root(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Searches depth-first and returns the first node whose Text list holds an exact match.
     * Because it walks the unmerged tree, a label inside a button is found on its own child node.
     */
    private fun SemanticsNode.find(text: String): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) this
        else children.firstNotNullOfOrNull { it.find(text) }

    private fun click(activity: ComponentActivity, text: String) {
        var node = root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode.find(text)
        // Text nodes are usually children of the clickable node, so this climbs parents to the
        // nearest one with OnClick. If no ancestor has OnClick, node ends as null and the !! below
        // throws.
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the recomposition and the main-thread work that the click posted before the caller
        // reads the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theRiderReadsTheInstructionsChoosesToReturnLaterAcceptsTheTermsAndIsBackOnTheTransitScreen() {
        val activity = host()
        // The restaurant name appears only once the single action has reached the instructions
        // view model.
        MainThread.await { "Corner Noodles" in Screen.texts(activity) }
        assertTrue(Screen.texts(activity).containsAll(listOf("Take the order back to the restaurant", "1 High Street")))

        click(activity, "Continue")
        MainThread.await { "Return now" in Screen.texts(activity) }
        // The return-later option's label is built from rebound.returnOrderBy, so the click
        // matches only if the screen formats it the same way.
        click(activity, "Return by ${rebound.returnOrderBy}")
        click(activity, "Confirm")
        // Returning later asks for the terms first; nothing is reported until they are accepted.
        val terms = presenter.state.value!!
        assertEquals("Returning later", terms.title)
        assertTrue(reported.isEmpty())

        // Invokes the accept listener from the state directly instead of clicking on screen.
        terms.acceptButtonState.buttonClickListener()
        MainThread.await { "Transit flow" in Screen.texts(activity) }
        // Exactly one report, with DEFERRED, and only after the terms were accepted.
        assertEquals(listOf("delivery-drn" to ReboundType.DEFERRED), reported)
    }

    @Test
    fun returningNowReportsAtOnceAndAFailedReportStaysOnTheChoiceWithAnError() {
        // Set before host(), so the very first report fails.
        reportError = IOException("offline")
        val activity = host()
        MainThread.await { "Continue" in Screen.texts(activity) }
        click(activity, "Continue")
        MainThread.await { "Return now" in Screen.texts(activity) }
        // With no option chosen the confirm button stays disabled.
        assertFalse((presenter.currentState as ReboundPresenter.ReboundState.ValidState).confirmationButton.enabled)

        click(activity, "Return now")
        click(activity, "Confirm")
        // A failed report shows up as a non-null dialogState2.
        MainThread.await { presenter.dialogState2.value != null }
        // Returning now shows no terms state, unlike returning later.
        assertNull(presenter.state.value)
        assertEquals(listOf("delivery-drn" to ReboundType.NOW), reported)
        assertFalse("Transit flow" in Screen.texts(activity))
        // After the failure, loading is cleared so the rider can confirm again.
        assertFalse((presenter.currentState as ReboundPresenter.ReboundState.ValidState).confirmationButton.isLoading)
    }
}
