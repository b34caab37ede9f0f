/*
 * Shows a debug screen with a restart control above a scrollable list of rows from
 * DangerZoneViewModel. ErrorScreen registers the view model through ViewModelScreen, collects
 * readOnlyState and passes each State to showContent. showContent lays out the app bar, the
 * restart row and a divided LazyColumn of DefaultRow entries. The restart row sits outside the
 * lazy list, so it stays fixed while the list scrolls.
 */
package app.ui.rows

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.backstage.DangerZoneViewModel
import app.banner.addDividedItems
import app.ui.common.BaseActivity
import app.ui.text.ViewModelScreen
import com.jalravo.common.ui.UiKitDefaultRow
import com.jalravo.driverapp.feature.debug.R
import ui.appbar.UiKitAppBar
import ui.kit.theme.ThemeAccessors
import app.ui.DefaultRow
import app.ui.UiKitDefaultRowState

@Composable
private fun DangerZoneViewModel.State.showContent() {
    Scaffold(topBar = { UiKitAppBar(state = topBar) }, content = { paddingValues ->
        Column(Modifier
                .padding(paddingValues)
                .fillMaxSize()) {
            RestartButton()
            LazyColumn(Modifier
                    .fillMaxWidth()) {
                addDividedItems(items = items, content = {
                    DefaultRow(it)
                })
            }
        }
    })
}

@Composable
fun ErrorScreen(viewModel: DangerZoneViewModel) {
    ViewModelScreen(viewModel = viewModel)
    val state by viewModel.readOnlyState.collectAsState()
    state.showContent()
}

@Composable
private fun RestartButton() {
    val context = LocalContext.current
    // The row state is built once and never reassigned, so the click handler keeps the context
    // captured on first composition. That context must be a BaseActivity, or the cast throws when
    // the row is tapped.
    val buttonState by remember {
        mutableStateOf(
                UiKitDefaultRowState(title = "Restart",
                        leftOption = UiKitDefaultRow.LeftOption.ICON,
                        leftIconType = UiKitDefaultRow.LeftIconType.WARNING,
                        leftIcon = R.drawable.uikit_ic_warning_circle,
                        rightIcon = R.drawable.uikit_ic_reload,
                        rightOption = UiKitDefaultRow.RightOption.ICON,
                        rightIconType = UiKitDefaultRow.RightIconType.DESTRUCTIVE,
                        onClickAction = {
                            // Navigates home, closes the activity and ends the process
                            val basActivity = (context as BaseActivity)
                            basActivity.navigator.navigateHome(basActivity)
                            basActivity.finish()
                            Runtime.getRuntime().exit(0)
                        }))
            }
            // Vertical padding from the theme's small dimension separates this row from the top
            // bar and from the list below it.
            DefaultRow(state = buttonState,
                    modifier = Modifier.padding(vertical = ThemeAccessors.uiKitDimensions.small))
}
