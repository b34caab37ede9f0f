/*
 * Holds one composable per developer settings route, each building its presenter with
 * hiltViewModel and passing it to a shared list, error, debug or history component. By default
 * hiltViewModel scopes the presenter to the current NavBackStackEntry, so it lives as long as that
 * destination stays on the back stack. None of the lambdas read the entry directly; route
 * arguments reach the presenter through that entry's saved state.
 */
package app.devsettings

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.apilog.session.ApiLogDetailViewModel
import app.apilog.session.ApiLogSessionViewModel
import app.apilog.session.ApiLogSessionsViewModel
import app.history.ui.ItemListScreen as ApiLogSessionsScreen
import app.history.ui.HistoryScreen
import app.history.ui.showDetailScreen
import app.backstage.AnalyticsDebugPresenter
import app.backstage.BackstageMenuPresenter
import app.backstage.DangerZoneViewModel
import app.backstage.DebugOverridesViewModel
import app.backstage.ExperimentalFeaturesPresenter
import app.backstage.WebViewDebugPresenter
import app.ui.rows.DebugScreen
import app.ui.rows.ErrorScreen
import app.ui.rows.ItemListScreen
import app.ui.rows.SectionListScreen
import app.ui.rows.showErrorScreen
import app.ui.rows.showListScreen

object DevSettingsScreens {
    /**
     * DevSettingsNavGraph registers this under CommonRoutes.debugRoute rather than under
     * DevSettingsItems.sampleUi.
     */
    val sampleUiScreen: @Composable (NavBackStackEntry) -> Unit = {
        val presenter = hiltViewModel<BackstageMenuPresenter>()
        showErrorScreen(viewModel = presenter)
    }

    val dangerZoneScreen: @Composable (NavBackStackEntry) -> Unit = {
        val presenter = hiltViewModel<DangerZoneViewModel>()
        ErrorScreen(viewModel = presenter)
    }

    val eventsScreen: @Composable (NavBackStackEntry) -> Unit = {
        val presenter = hiltViewModel<AnalyticsDebugPresenter>()
        DebugScreen(viewModel = presenter)
    }

    val appOverridesScreen: @Composable (NavBackStackEntry) -> Unit = {
        val presenter = hiltViewModel<DebugOverridesViewModel>()
        SectionListScreen(viewModel = presenter)
    }

    val experimentalFeaturesScreen: @Composable (NavBackStackEntry) -> Unit = {
        val presenter = hiltViewModel<ExperimentalFeaturesPresenter>()
        showListScreen(viewModel = presenter)
    }

    val webViewsScreen: @Composable (NavBackStackEntry) -> Unit = {
        val presenter = hiltViewModel<WebViewDebugPresenter>()
        ItemListScreen(viewModel = presenter)
    }

    /**
     * ApiLogSessionsScreen is the history module's ItemListScreen under an alias, so it does not
     * clash with the rows ItemListScreen used by webViewsScreen.
     */
    val logsScreen: @Composable (NavBackStackEntry) -> Unit = {
        val presenter = hiltViewModel<ApiLogSessionsViewModel>()
        ApiLogSessionsScreen(viewModel = presenter)
    }

    /**
     * Registered for logsSession, so its presenter is scoped to an entry whose arguments carry
     * sessions_key.
     */
    val logsSessionScreen: @Composable (NavBackStackEntry) -> Unit = {
        val presenter = hiltViewModel<ApiLogSessionViewModel>()
        HistoryScreen(viewModel = presenter)
    }

    /**
     * Its destination declares both sessions_key and id_key, which the presenter can only get from
     * the back stack entry it is scoped to.
     */
    val logSessionDetailsScreen: @Composable (NavBackStackEntry) -> Unit = {
        val presenter = hiltViewModel<ApiLogDetailViewModel>()
        showDetailScreen(viewModel = presenter)
    }

}
