/*
 * Describes a navigation route as a base path plus ordered arguments, and turns it into Navigation
 * pieces. buildRoute gives the pattern used to register a destination and as a popUpTo target,
 * while fillRoute puts real values into the same shape. Both walk the arguments through
 * forEachArgument, so their separators line up. navigate fills the route, applies singleTop and
 * popUpTo, and rethrows any failure with the route in the message.
 */
package app.navigation4

import android.net.Uri
import app.util.removeWhitespace
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import logging2.logInfo

open class Destination(
    private val destination: String,
    private vararg val args: RiderNavigationParam<*>,
) {

    /**
     * The optional flag only decides the route shape: a query parameter rather than a path
     * segment.
     */
    data class RiderNavigationParam<T>(
        val valueName: String,
        val type: NavType<T>,
        val optional: Boolean = false,
        val defaultValue: T? = null
    )

    fun NavDestinationBuilder<*>.addNavArguments() {
        args.forEach { arg ->
            argument(arg.valueName) {
                type = arg.type
                nullable = type.isNullableAllowed
                // A default is set only when one is given or the type accepts null, so a non-null
                // argument without one stays required.
                if (arg.defaultValue != null || type.isNullableAllowed) defaultValue = arg.defaultValue
            }
        }
    }

    /**
     * Same argument setup as addNavArguments, but returned as a standalone list for APIs that take
     * NamedNavArgument.
     */
    fun getNamedArguments(): ImmutableList<NamedNavArgument> =
        if (args.isEmpty()) persistentListOf()
        else args.map { arg ->
            navArgument(arg.valueName) {
                type = arg.type
                nullable = type.isNullableAllowed
                if (arg.defaultValue != null || type.isNullableAllowed) defaultValue = arg.defaultValue
            }
        }.let {
            it.toImmutableList()
        }

    /**
     * fill your route with your argument strings
     *
     * An index out of bounds exception will be thrown if
     * there are fewer params than registered arguments
     *
     * @param params the param value in argument order provided
     */
    fun fillRoute(params: Array<out String>): String =
        (if (params.isEmpty()) destination
        else StringBuilder(destination).apply {
            // For base "order" with required id and optional tab, params ["5","x"] give
            // "order/5?tab=x".
            forEachArgument { arg, i, prefix ->
                val fieldValue = Uri.encode(params[i])
                append(prefix + (if (arg.optional) "${arg.valueName}=" else "") + fieldValue)
            }
        }.toString()).removeWhitespace()

    /**
     * Creates the full route string
     */
    fun buildRoute() = if (args.isEmpty()) {
        destination
    } else StringBuilder().apply {
        // The same example gives "order/{id}?tab={tab}", which matches the filled route.
        forEachArgument { arg, _, prefix ->
            if (!arg.optional) {
                append(prefix + "{${arg.valueName}}")
            } else {
                append(prefix + "${arg.valueName}={${arg.valueName}}")
            }
        }
    }.let { destination + it }

    // Optional arguments become query parameters ("?" for the first, "&" after it),
    // required ones become path segments ("/")
    private fun forEachArgument(block: (arg: RiderNavigationParam<*>, index: Int, prefix: String) -> Unit) {
        // While true, the next optional argument opens the query string with "?".
        var firstArgFlag = true
        args.mapIndexed { i, arg ->
            val prefix = when {
                arg.optional && firstArgFlag -> {
                    firstArgFlag = false
                    "?"
                }

                arg.optional && !firstArgFlag -> "&"
                else -> {
                    // A path segment resets the flag, so an optional argument after it starts with
                    // "?" again.
                    firstArgFlag = true
                    "/"
                }
            }
            block(arg, i, prefix)
        }
    }

    /**
     * Navigates to this destination
     * @param params pass the fields in order of when you declared them in the route
     */
    open fun navigate(
        navController: NavController,
        singleTop: Boolean,
        popUpTo: Destination?,
        inclusive: Boolean,
        vararg params: String
    ) {
        val route = fillRoute(params)
        // Failures are caught only so they can be rethrown below with the route attached, so
        // callers still see them.
        runCatching {
            logInfo { "Navigating to -> $route" }
            navController.navigate(route) {
                launchSingleTop = singleTop
                if (popUpTo != null) {
                    // The target is matched by its pattern from buildRoute, not by a filled route.
                    this.popUpTo(popUpTo.buildRoute()) { this.inclusive = inclusive }
                }
            }
        }.onFailure {
            throw Throwable("Navigating to -> $route", it)
        }
    }

    override fun toString(): String =
        "Destination: $destination :Args -> ${args.joinToString { it.valueName }}"
}
