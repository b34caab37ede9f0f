package app.navigation2

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/**
 * Single point to access navigation controllers.
 */
object NavControllerAccess {

    /**
     * Read only inside a composition under Content. Elsewhere the local's default throws.
     */
    val navHostController: NavHostController
        @Composable
        get() = localNavController.current

    val evtaNiaNavController: NavHostController
        @Composable
        get() = localEvtaNiaNavController.current

    /**
     * The controller for a nav host whose screens navigate through [navHostController]; it is
     * remembered by [Content], so the host and its screens share one graph.
     */
    @Composable
    fun rememberNavController(): NavHostController = navHostController
}
