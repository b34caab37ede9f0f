/*
 * Pops the back stack instead of pushing a route: back to popUpTo's route pattern when it is
 * given, otherwise one entry; singleTop and params are ignored.
 */
package app.navigation4

import androidx.navigation.NavController

object BackDestination : Destination("") {
    override fun navigate(
        navController: NavController,
        singleTop: Boolean,
        popUpTo: Destination?,
        inclusive: Boolean,
        vararg params: String
    ) {
        if (popUpTo != null) navController.popBackStack(
            route = popUpTo.buildRoute(),
            inclusive = inclusive
        ) else navController.popBackStack()
    }
}
