/*
 * Lays out a map screen with a bottom sheet panel, an optional modal navigation drawer, a top bar
 * with an optional status pill, and a connectivity banner. EvtaNiaScaffold builds a Material
 * DrawerState and wraps it in one SwipeyPanelScaffoldState, which the panel content receives and
 * BottomSheetScaffold uses through toPanelState. That shared state is also written by layout
 * callbacks: the screen height goes into modalHeight and the top bar height into
 * topBarBottomOffset. The sheet's peek height is read from riderSheetPeekHeight. The drawer value
 * held by the navigation drawer state drives the Material drawer, and a drawer closed by the user
 * is reported back through closeDrawer.
 */
package app.orders.agerestricted

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Checkbox
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalDrawer
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.alnovel.StatusPill
import app.banner.ConnectivityBanner
import app.banner.FloatingActionButton
import app.banner.FloatingActionState
import app.cyvavia.ui.DailySummary
import app.cyvavia.ui.DailySummaryState
import app.drawer.NavigationDrawerScreenState
import app.drawer.NavigationDrawerState
import app.drawer.drawerContent
import app.ui.swipeypanel.SwipeyPanelScaffoldState
import rider.map.RiderMapWithState
import ui.appbar.UiKitAppBar
import ui.kit.theme.ThemeAccessors
import app.ui.DefaultRow
import kotlin.math.max

// The map keeps this much room below its content for the collapsed panel.
private val PanelPadding = 16.dp

/**
 * The transit flow's scaffold: the map with the status pill and app bar above it, the step panel as
 * the bottom sheet (the panels draw it with SwipeyPanelScaffold on the state handed to them), the
 * floating action or the daily summary on the sheet's edge and the navigation drawer when one is
 * given.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EvtaNiaScaffold(
    modifier: Modifier = Modifier,
    evtaNiaState: EvtaNiaScaffoldState,
    navigationDrawer: NavigationDrawerScreenState?,
    panelContent: @Composable BoxScope.(SwipeyPanelScaffoldState) -> Unit,
) {
    val state = evtaNiaState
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
    // Keyed on the remembered drawer state, so the same SwipeyPanelScaffoldState object survives
    // recomposition and is shared by the sheet, the drawer and the panels.
    val swipeyPanelDrawerState = rememberSwipeyPanelState(swipeableState)

    // sync composite drawer states
    if (navigationDrawer != null) {
        LaunchedEffect(navigationDrawer.drawerValue) {
            // Maps the owner's material3 value onto the Material drawer. The effect restarts on
            // every value change, and open and close suspend while their animation runs.
            when (navigationDrawer.drawerValue) {
                androidx.compose.material3.DrawerValue.Closed -> swipeyPanelDrawerState.drawerState.close()
                androidx.compose.material3.DrawerValue.Open -> swipeyPanelDrawerState.drawerState.open()
            }
        }
    }

    val density = LocalDensity.current
    // Remembered without a key, so it is converted only once. At density 2.0 the 16 dp padding
    // becomes 32 px.
    val forceExpandHeightInPx = remember { with(density) { PanelPadding.toPx().toInt() } }
    val minSummaryStateHeightInPx =
        remember { with(density) { 50.dp.toPx().toInt() } }
    // Extra bottom inset in pixels that the daily summary adds to the map. It stays 0 while no
    // summary is shown.
    val (dailySummaryHeightPx, dailySummaryHeightPxSetter) = remember { mutableIntStateOf(0) }
    // The full screen height is published so panels can size themselves against it.
    Box(
        modifier = modifier.fillMaxSize().onGloballyPositioned { swipeyPanelDrawerState.modalHeight.value = it.size.height },
        contentAlignment = Alignment.BottomCenter
    ) {
        val internalStickyContent =
            if (state.dailySummaryState == null) {
                // Resets the inset during composition when the summary goes away. Otherwise the
                // map would keep the last summary height as padding.
                dailySummaryHeightPxSetter(0)
                createStickyContent(state.swipeyPanelState.floatingActionState)
            } else {
                // A summary measured at 180 px with a 100 px minimum adds 80 px. A summary at or
                // below 100 px adds 0.
                state.dailySummaryState.backgroundedContent(
                    modifier =
                    Modifier
                        .onGloballyPositioned {
                            // only the part above the minimum summary height pushes the map up
                            dailySummaryHeightPxSetter(max(0, it.size.height - minSummaryStateHeightInPx))
                        },
                )
            }

        // Drawer gestures are enabled only when a navigation drawer is given. Without one, the
        // drawer content is empty.
        ModalDrawer(
            drawerContent = {
                if (navigationDrawer != null) {
                    drawerContent(
                        navigationDrawer.navigationDrawer,
                        closeDrawer = navigationDrawer.closeDrawer ?: {},
                    ) {
                        // The mark-last-delivery row is drawn inside the drawer below its standard
                        // entries.
                        showContent(navigationDrawer.navigationDrawer.customRowContent)
                    }
                }
            },
            drawerState = swipeyPanelDrawerState.drawerState,
            gesturesEnabled = navigationDrawer != null,
        ) {
            // The peek height starts at 0.dp until a panel sets it. The sheet is transparent and
            // has no elevation, so only the panel's own content is visible.
            BottomSheetScaffold(
                sheetContent = {
                    Box(modifier = Modifier.wrapContentHeight().animateContentSize()) {
                        panelContent(swipeyPanelDrawerState)
                    }
                },
                scaffoldState = swipeyPanelDrawerState.toPanelState(),
                sheetPeekHeight = swipeyPanelDrawerState.riderSheetPeekHeight.value,
                sheetBackgroundColor = Color.Transparent,
                sheetElevation = 0.dp,
                floatingActionButton = internalStickyContent,
                topBar = {
                    Column(
                        modifier = Modifier.fillMaxWidth().onGloballyPositioned {
                            // Panels read this to learn where the top bar ends and the map area
                            // begins.
                            swipeyPanelDrawerState.topBarBottomOffset.value = it.size.height
                        },
                    ) {
                        state.swipeyPanelState.appBarState?.let { UiKitAppBar(it) }
                        // The status pill is shown only while a check-in scan state exists,
                        // centred under the app bar.
                        if (state.checkInScanState != null) {
                            StatusPill(
                                state.checkInScanState,
                                Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(top = ThemeAccessors.uiKitDimensions.regular),
                            )
                        }
                    }
                },
                content = {
                    RiderMapWithState(
                        modifier = Modifier.animateContentSize(),
                        mapState = state.mapState,
                        bottomInsetPadding = dailySummaryHeightPx + forceExpandHeightInPx,
                    )
                },
            )
        }
        // Declared after the drawer in the bottom-aligned Box, so it draws over the scaffold at
        // the screen's bottom edge.
        ConnectivityBanner(
            connectivityState = state.snackbarState,
            modifier = Modifier.navigationBarsPadding(),
        )
    }
}

/**
 * The panel state of the transit scaffold around the given drawer: the sheet starts collapsed at
 * no peek height until a panel measures itself.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun rememberSwipeyPanelState(drawerState: DrawerState): SwipeyPanelScaffoldState {
    val density = LocalDensity.current
    // The bottom sheet state starts collapsed, and the snackbar host and size holders are created
    // once for this drawer.
    return remember(drawerState) {
        SwipeyPanelScaffoldState(
            drawerState = drawerState,
            bottomSheetState = BottomSheetState(BottomSheetValue.Collapsed, density),
            snackbarHostState = SnackbarHostState(),
            riderSheetPeekHeight = mutableStateOf(0.dp),
            modalHeight = mutableIntStateOf(0),
            topBarBottomOffset = mutableIntStateOf(0),
        )
    }
}

/**
 * Returns the lambda instead of composing it, so it can be passed as the scaffold's floating
 * action slot. The action state may be null.
 */
private fun createStickyContent(floatingActionState: FloatingActionState?): @Composable () -> Unit =
    { FloatingActionButton(floatingActionState) }

/**
 * Captures the receiver in a composable lambda for the floating action slot. The 50 dp bottom
 * padding is the same height that EvtaNiaScaffold subtracts before pushing the map up.
 */
fun DailySummaryState.backgroundedContent(
    modifier: Modifier = Modifier,
): @Composable () -> Unit =
    {
        DailySummary(
            state = this@backgroundedContent,
            modifier =
                modifier
                    .padding(
                        horizontal = ThemeAccessors.uiKitDimensions.medium,
                    ).padding(bottom = 50.dp),
        )
    }

@Composable
private fun showContent(content: NavigationDrawerState.MarkLastDeliveryContent) {
    // A hidden row draws nothing, not even the surrounding surface.
    if (content.isHidden.not()) {
        Surface(
            color = ThemeAccessors.uiKitColors.surface,
            shape = ThemeAccessors.uiKitShapes.materialShapes.medium,
            modifier = Modifier.padding(ThemeAccessors.uiKitDimensions.medium),
        ) {
            // The checkbox holds no state of its own: checked, enabled and the change callback all
            // come from content.
            DefaultRow(
                state = content.rowState,
                trailing = {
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
