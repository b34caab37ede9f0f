/*
 * Builds one of two navigation hosts for the subcontractor screens, chosen by isCreateFlow. The
 * list host starts at the subcontractor list and registers four destinations. The create host
 * starts at the self-creation create-account route and registers two. Both hosts use
 * NavControllerAccess.navHostController and the given ComposeNavigator, and read every route from
 * the same SubcontractorNavigation, so each start destination is one of the routes its graph
 * registers.
 */
package app.subcontractor.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import app.navigation2.NavControllerAccess
import app.navigation4.ComposeNavHost
import app.navigation4.ComposeNavigator
import app.navigation4.addComposableDestination

@Composable
fun subcontractorNavHost(
    subcontractorNavigation: SubcontractorNavigation,
    composeActivityNavigator: ComposeNavigator,
    isCreateFlow: Boolean = false,
) {
    // isCreateFlow defaults to false, so a caller that omits it gets the list host.
    if (isCreateFlow) {
        createSubcontractorNavHost(subcontractorNavigation, composeActivityNavigator)
    } else {
        subcontractorListNavHost(subcontractorNavigation, composeActivityNavigator)
    }
}

@Composable
private fun subcontractorListNavHost(
    subcontractorNavigation: SubcontractorNavigation,
    composeActivityNavigator: ComposeNavigator,
) =
    ComposeNavHost(
        navController = NavControllerAccess.navHostController,
        composeActivityNavigator = composeActivityNavigator,
        startDestination = subcontractorNavigation.subcontractorListRoute,
        builder = { buildSubcontractorListGraph(subcontractorNavigation, this) },
    )

@Composable
private fun createSubcontractorNavHost(
    subcontractorNavigation: SubcontractorNavigation,
    composeActivityNavigator: ComposeNavigator,
) =
    ComposeNavHost(
        navController = NavControllerAccess.navHostController,
        composeActivityNavigator = composeActivityNavigator,
        startDestination = subcontractorNavigation.subsSelfCreationCreateAccountRoute,
        builder = { buildCreateSubcontractorGraph(subcontractorNavigation, this) },
    )

private fun buildSubcontractorListGraph(
    subcontractorNavigation: SubcontractorNavigation,
    navGraphBuilder: NavGraphBuilder,
) {
    navGraphBuilder.addComposableDestination(
        subcontractorNavigation.subcontractorListRoute,
        content = SubcontractorComposables.subcontractorListScreen,
    )
    navGraphBuilder.addComposableDestination(
        subcontractorNavigation.addSubcontractorRoute,
        content = SubcontractorComposables.addSubcontractorScreen,
    )
    navGraphBuilder.addComposableDestination(
        subcontractorNavigation.createSubcontractorLoginRoute,
        content = SubcontractorComposables.subcontractorLoginScreen,
    )
    // createSubcontractorSuccessRoute, the route that declares a name argument, shows
    // subsSelfCreationScreen.
    navGraphBuilder.addComposableDestination(
        subcontractorNavigation.createSubcontractorSuccessRoute,
        content = SubcontractorComposables.subsSelfCreationScreen,
    )
}

private fun buildCreateSubcontractorGraph(
    subcontractorNavigation: SubcontractorNavigation,
    navGraphBuilder: NavGraphBuilder,
) {
    // Content is passed positionally here: the create-account route shows
    // subcontractorSuccessScreen, and the successful route shows createAccountSuccessScreen.
    navGraphBuilder.addComposableDestination(
        subcontractorNavigation.subsSelfCreationCreateAccountRoute,
        SubcontractorComposables.subcontractorSuccessScreen,
    )
    navGraphBuilder.addComposableDestination(
        subcontractorNavigation.subsSelfCreationSuccessfulRoute,
        SubcontractorComposables.createAccountSuccessScreen,
    )
}
