package app.devsettings

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.apilog.session.ApiLogDetailViewModel
import app.apilog.session.ApiLogSessionViewModel
import app.apilog.session.ApiLogSessionsViewModel
import apilogui.ApiLogSessionsScreen
import app.history.ui.HistoryScreen
import apilogui.showDetailScreen
import app.backstage.AnalyticsDebugPresenter
import app.backstage.BackstageMenuPresenter
import app.backstage.DangerZoneViewModel
import app.backstage.DebugOverridesViewModel
import app.backstage.ExperimentalFeaturesPresenter
import app.backstage.WebViewDebugPresenter
import backstageui.DebugScreen
import app.ui.rows.ErrorScreen
import backstageui.ItemListScreen
import app.ui.rows.SectionListScreen
import backstageui.showErrorScreen
import backstageui.showListScreen

/**
 * Each value is a destination body that never reads its NavBackStackEntry argument. hiltViewModel
 * resolves against the current ViewModelStoreOwner, which inside a nav destination is that entry,
 * so each presenter lives as long as its entry stays on the back stack.
 */
object DevSettingsScreens {
    /**
     * Registered under CommonRoutes.debugRoute, not DevSettingsItems.sampleUi, which the activity
     * navigator adds instead.
     */
    val sampleUiScreen: @Composable (NavBackStackEntry) -> Unit = {
        val presenter = hiltViewModel<BackstageMenuPresenter>()
        showErrorScreen(presenter = presenter)
    }

    val dangerZoneScreen: @Composable (NavBackStackEntry) -> Unit = {
        val presenter = hiltViewModel<DangerZoneViewModel>()
        ErrorScreen(presenter = presenter)
    }

    val eventsScreen: @Composable (NavBackStackEntry) -> Unit = {
        val presenter = hiltViewModel<AnalyticsDebugPresenter>()
        DebugScreen(presenter = presenter)
    }

    val appOverridesScreen: @Composable (NavBackStackEntry) -> Unit = {
        val presenter = hiltViewModel<DebugOverridesViewModel>()
        SectionListScreen(viewStateBindings = presenter)
    }

    val experimentalFeaturesScreen: @Composable (NavBackStackEntry) -> Unit = {
        val presenter = hiltViewModel<ExperimentalFeaturesPresenter>()
        showListScreen(presenter = presenter)
    }

    val webViewsScreen: @Composable (NavBackStackEntry) -> Unit = {
        val presenter = hiltViewModel<WebViewDebugPresenter>()
        ItemListScreen(viewStateBindings = presenter)
    }

    val logsScreen: @Composable (NavBackStackEntry) -> Unit = {
        val presenter = hiltViewModel<ApiLogSessionsViewModel>()
        ApiLogSessionsScreen(presenter = presenter)
    }

    /**
     * This route and the details route carry params; they reach the presenter through the entry's
     * SavedStateHandle, not through this lambda.
     */
    val logsSessionScreen: @Composable (NavBackStackEntry) -> Unit = {
        val presenter = hiltViewModel<ApiLogSessionViewModel>()
        HistoryScreen(presenter = presenter)
    }

    val logSessionDetailsScreen: @Composable (NavBackStackEntry) -> Unit = {
        val presenter = hiltViewModel<ApiLogDetailViewModel>()
        showDetailScreen(presenter = presenter)
    }

}
