package app.orders.agerestricted

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Checkbox
import androidx.compose.material.DrawerValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.banner.ConnectivityBanner
import app.drawer.NavigationDrawerScreenState
import app.drawer.NavigationDrawerState
import drawer.drawerContent
import map.RiderMapWithState
import statuspill.StatusPill
import swipeypanel.PanelPadding
import app.ui.swipeypanel.SwipeyPanelScaffold
import app.ui.swipeypanel.SwipeyPanelScaffoldState
import swipeypanel.createStickyContent
import swipeypanel.rememberSwipeyPanelState
import ui.kit.theme.ThemeAccessors
import app.ui.DefaultRow
import kotlin.math.max

@Composable
fun StickyPanel(
    modifier: Modifier = Modifier,
    state: EvtaNiaScaffoldState,
    navigationDrawer: NavigationDrawerScreenState?,
    stickyContent: @Composable BoxScope.(SwipeyPanelScaffoldState) -> Unit,
) {
    val swipeableState =
        rememberDrawerState(
            initialValue = DrawerValue.Closed,
            confirmStateChange = { actionStatus ->
                if (actionStatus == DrawerValue.Closed && navigationDrawer != null) {
                    navigationDrawer.closeDrawer?.invoke()
                }
                true
            },
        )
    val swipeyPanelDrawerState = rememberSwipeyPanelState(swipeableState)

    // sync composite drawer states
    if (navigationDrawer != null) {
        // Keyed on the outer drawer value, so this reruns only when that value changes. It moves
        // the panel drawer to match, giving two-way sync with the callback above.
        LaunchedEffect(navigationDrawer.drawerValue) {
            when (navigationDrawer.drawerValue) {
                DrawerValue.Closed -> swipeyPanelDrawerState.drawerState.close()
                DrawerValue.Open -> swipeyPanelDrawerState.drawerState.open()
            }
        }
    }

    val density = LocalDensity.current
    // Not keyed on density, so this and the 50dp threshold are worked out once and kept even if
    // density later changes.
    val forceExpandHeightInPx = remember { with(density) { PanelPadding.toPx().toInt() } }
    val minSummaryStateHeightInPx =
        remember { with(density) { 50.dp.toPx().toInt() } }
    // Pixels of the daily summary above the 50dp minimum. The map's bottom padding is this plus
    // PanelPadding.
    val (dailySummaryHeightPx, dailySummaryHeightPxSetter) = remember { mutableIntStateOf(0) }
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter
    ) {
        val internalStickyContent =
            if (state.dailySummaryState == null) {
                // Written during composition so the map padding drops back when the summary goes
                // away. Writing the same 0 again does not change the state.
                dailySummaryHeightPxSetter(0)
                createStickyContent(state.swipeyPanelState.floatingActionState)
            } else {
                // For example, at density 2 a 120dp summary is 240px. Minus the 100px minimum,
                // that leaves 140px of extra map padding.
                backgroundedContent(
                    state = state.dailySummaryState,

                    modifier =
                    Modifier
                        .onGloballyPositioned {
                            // only the part above the minimum summary height pushes the map up
                            dailySummaryHeightPxSetter(max(0, it.size.height - minSummaryStateHeightInPx))
                        },
                )
            }

        SwipeyPanelScaffold(
            state = state.swipeyPanelState,
            drawerState = swipeyPanelDrawerState,
            stickyContent = internalStickyContent,
            drawerContent =
            if (navigationDrawer != null) {
                {
                    drawerContent(
                        navigationDrawer.navigationDrawer,
                        onClose = navigationDrawer.closeDrawer ?: {},
                    ) {
                        showContent(navigationDrawer.navigationDrawer.customRowContent)
                    }
                }
            } else null,
            floatingActionButton = {
                Box(modifier = Modifier.wrapContentHeight().animateContentSize()) {
                    // Gets the panel drawer state so callers can react to it opening or closing.
                    stickyContent(swipeyPanelDrawerState)
                }
            },
            topBar = {
                if (state.statusPillState != null) {
                    StatusPill(
                        state.statusPillState,
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = ThemeAccessors.uiKitDimensions.regular),
                    )
                }
            },
            content = {
                RiderMapWithState(
                    modifier = Modifier.animateContentSize(),
                    mapState = state.mapState,
                    bottomPadding = dailySummaryHeightPx + forceExpandHeightInPx,
                )
            },
        )
        // Placed after the scaffold so it draws above it, at the bottom, clear of the navigation
        // bar.
        ConnectivityBanner(
            state = state.snackbarState,
            modifier = Modifier.navigationBarsPadding(),
        )
    }
}

@Composable
private fun showContent(content: NavigationDrawerState.MarkLastDeliveryContent) {
    // When hidden, nothing is emitted, not even the surface.
    if (content.isHidden.not()) {
        Surface(
            color = ThemeAccessors.uiKitColors.surface,
            shape = ThemeAccessors.uiKitShapes.materialShapes.medium,
            modifier = Modifier.padding(ThemeAccessors.uiKitDimensions.medium),
        ) {
            DefaultRow(
                state = content.rowState,
                content = {
                    Checkbox(
                        checked = content.checkboxChecked,
                        enabled = content.checkboxEnabled,
                        onCheckedChange = content.markLastDeliveryOnCheckChanged,
                    )
                },
            )
        }
    }
}
