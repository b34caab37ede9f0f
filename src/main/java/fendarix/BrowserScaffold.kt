package fendarix

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController
import ui.kit.theme.ThemeAccessors

/** A browser screen: the top bar with its title and back arrow, then the content. */
@Composable
fun BrowserScaffold(
    title: String,
    onBackClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Scaffold(
        topBar = { TopBar(title = title, goBack = onBackClick) },
        backgroundColor = ThemeAccessors.uiKitColors.background,
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) { content() }
    }
}

/** A component page of the browser: its samples in a column; back pops the page. */
@Composable
fun FendaRixPage(
    title: String,
    navController: NavHostController,
    modifier: Modifier = Modifier,
    padding: Dp = ThemeAccessors.uiKitDimensions.medium,
    content: @Composable ColumnScope.() -> Unit,
) {
    BrowserScaffold(title = title, onBackClick = { navController.popBackStack() }) {
        Column(modifier.fillMaxSize().padding(padding), content = content)
    }
}

/** A component page whose samples scroll. */
@Composable
fun SampleScreen(
    title: String,
    navController: NavHostController,
    content: @Composable ColumnScope.() -> Unit,
) {
    FendaRixPage(title = title, navController = navController, modifier = Modifier.verticalScroll(rememberScrollState()), content = content)
}
