/*
 * Builds Navigation Compose graphs keyed by Destination objects rather than raw route strings.
 * Both hosts start from the Destination's built route, but only ComposeNavHost appends the common
 * routes. The add* builders register composable screens or ActivityNavigator destinations, and the
 * Intent for an ActivityNavigator destination is attached after it is built.
 */
package app.navigation4

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorDestinationBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.get
import kotlin.reflect.KClass

/**
 * The caller's builder runs before the common routes are registered.
 */
@Composable
fun ComposeNavHost(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    composeActivityNavigator: ComposeNavigator,
    startDestination: Destination,
    route: String? = null,
    builder: NavGraphBuilder.() -> Unit
) = NavHost(
    navController = navController,
    startDestination = startDestination.buildRoute(),
    builder = {
        builder()

        registerCommonRoutes(
            activityNavigator = composeActivityNavigator,
        )
    },
    modifier = modifier,
    route = route
)

/**
 * Same host as ComposeNavHost, but without registerCommonRoutes.
 */
@Composable
fun ComposeNavGraph(
    navController: NavHostController,
    startDestination: Destination,
    modifier: Modifier = Modifier,
    route: String? = null,
    builder: NavGraphBuilder.() -> Unit
) = NavHost(
    navController = navController,
    startDestination = startDestination.buildRoute(),
    builder = builder,
    modifier = modifier,
    route = route
)

fun NavGraphBuilder.addActivityDestination(
    navigatorComposable: Destination,
    clazz: KClass<out Activity>,
    intentBlock: ((Intent) -> Unit)? = null,
    builderOverride: (ActivityNavigatorDestinationBuilder.() -> Unit)? = null
) {
    // This navigator's context is reused for the Intent built below.
    val activityNavigator: ActivityNavigator =
        provider[ActivityNavigator::class]

    val destination: ActivityNavigator.Destination =
        ActivityNavigatorDestinationBuilder(
            navigator = activityNavigator,
            route = navigatorComposable.buildRoute()
        ).apply {
            this.activityClass = clazz

            navigatorComposable.let { screen ->
                with(screen) { addNavArguments() }
            }

            // Runs after activityClass and arguments are set, so it can change either.
            builderOverride?.invoke(this)
        }.build()

    // An explicit Intent for clazz, to which intentBlock may add extras or flags.
    val intent = Intent(
        activityNavigator.context,
        clazz.java
    ).apply { intentBlock?.invoke(this) }

    // Replaces any Intent the builder made from activityClass, so the launch uses intentBlock's
    // changes.
    destination.setIntent(intent)

    this.addDestination(destination = destination)
}

/**
 * The route and arguments both come from the Destination, and content gets the back stack entry
 * that holds those arguments.
 */
fun NavGraphBuilder.addComposableDestination(
    navigatorComposable: Destination,
    content: @Composable (NavBackStackEntry) -> Unit
) = composable(
    route = navigatorComposable.buildRoute(),
    arguments = navigatorComposable.getNamedArguments()
) {
    content(it)
}

/**
 * No activityClass is set here. The target is whatever intentBlock writes into an empty Intent,
 * using the navigator's context.
 */
fun NavGraphBuilder.addActivityWithIntent(
    navigatorComposable: Destination,
    intentBlock: Intent.(Context) -> Unit,
) {
    val activityNavigator: ActivityNavigator = provider[ActivityNavigator::class]

    val destination = ActivityNavigatorDestinationBuilder(
        navigator = activityNavigator,
        route = navigatorComposable.buildRoute()
    ).build()

    val intent = Intent().apply {
        intentBlock(this, activityNavigator.context)
    }

    destination.setIntent(intent) // Assign intent after initialization

    addDestination(destination)
}
