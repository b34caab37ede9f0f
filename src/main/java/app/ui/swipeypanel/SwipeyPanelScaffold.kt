/*
 * Lays out a bottom-sheet panel with a grab handle, an optional header above scrollable sheet
 * content, and sticky content drawn over them at the bottom of the visible sheet. Layout sizes
 * flow back through onGloballyPositioned callbacks into remembered states. The sticky column's
 * height sizes a spacer under the scrolled content and feeds the sticky offset. The main column's
 * height sets the peek height pushed into SwipeyPanelScaffoldState and the panel's minimum height.
 * These writes cause another layout pass, so the first pass uses the initial values.
 */
package app.ui.swipeypanel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.banner.BannerBackground
import com.jalravo.driverapp.core.compose.R
import ui.kit.theme.ThemeAccessors

/**
 * Both are turned into pixels with the current density when the remembered states below are first
 * created.
 */
private val minimumSheetPeekHeightDp = 16.dp
private val expandedSheetHeightDp = 380.dp

@Composable
fun SwipeyPanelScaffold(swipeyPanelScaffoldState: SwipeyPanelScaffoldState, modifier: Modifier = Modifier, stickyConfig: SwipeyPanelStickyConfig = SwipeyPanelStickyConfig(), header: (@Composable ColumnScope.() -> Unit)? = null, stickyContent: @Composable ColumnScope.() -> Unit, sheetContent: @Composable ColumnScope.() -> Unit) {
    val localDensity = LocalDensity.current

    // Starts from the scaffold state's rider peek height and is replaced by updateSheetLayout only
    // when the content is shorter than the 380 dp threshold.
    val mainContentHeightDp = remember { mutableStateOf<Dp>(swipeyPanelScaffoldState.riderSheetPeekHeight.value) }

    // Holds 16 dp in pixels, which is added to the measured sticky height and to the peek height
    // as footer room.
    val bottomFooterPadding: MutableFloatState = rememberSaveable { minimumSheetPeekHeightState(localDensity) }
    val stickyContentHeight: MutableIntState = rememberSaveable { stickyContentHeightState() }
    // Holds 380 dp in pixels and is only read; updateSheetLayout compares the measured column
    // height with it.
    val minimumSheetPeekHeight: MutableFloatState = rememberSaveable { maximumSheetHeightState(localDensity) }

    // The panel is at least the measured content height tall and at most the scaffold state's
    // visible height, converted from pixels to dp.
    Column(modifier = modifier.heightIn(min = mainContentHeight(mainContentHeightDp), max = localDensity.run { swipeyPanelScaffoldState.visibleHeight.toDp() }).background(color = ThemeAccessors.uiKitColors.surface)) {
        Icon(painterResource(R.drawable.grab_handle), null, modifier = Modifier.fillMaxWidth().padding(vertical = ThemeAccessors.uiKitDimensions.small))
        Box {
            Column(modifier = Modifier.fillMaxWidth().onGloballyPositioned { layoutCoordinates -> updateSheetLayout(localDensity, swipeyPanelScaffoldState, minimumSheetPeekHeight, stickyContentHeight, bottomFooterPadding, mainContentHeightDp, layoutCoordinates) }.testTag("swipey_panel")) {
                if (header != null) header()
                Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).background(color = stickyConfig.contentBackgroundColor())) {
                    sheetContent()
                    // Adds space equal to the sticky height so the last sheet items can scroll out
                    // from under the sticky column drawn on top.
                    Spacer(modifier = Modifier.padding(bottom = localDensity.run { stickyContentHeightValue(stickyContentHeight).toDp() }))
                }
            }
            // Declared after the scrolled column in the same Box, so it draws on top; the offset
            // lambda is read during layout, so sheet drags move it without recomposing this
            // column.
            Column(modifier = Modifier.fillMaxWidth().onGloballyPositioned { layoutCoordinates -> updateStickyContentHeight(stickyContentHeight, bottomFooterPadding, layoutCoordinates) }.offset { sheetOffset(swipeyPanelScaffoldState, stickyContentHeight, this) }.background(color = stickyConfig.stickyContentBackgroundColor())) {
                Column { BannerBackground(paddingValues = PaddingValues(0.dp, 0.dp)); stickyContent() }
            }
        }
    }
}

private fun maximumSheetHeightState(localDensity: Density): MutableFloatState = mutableFloatStateOf(localDensity.run { expandedSheetHeightDp.toPx() })

private fun minimumSheetPeekHeightState(localDensity: Density): MutableFloatState = mutableFloatStateOf(localDensity.run { minimumSheetPeekHeightDp.toPx() })

/**
 * Starts at 1 px until the sticky column reports its first measured size.
 */
private fun stickyContentHeightState(): MutableIntState = mutableIntStateOf(1)

// Falls back to 0 while the sheet offset is not available yet.
@OptIn(ExperimentalMaterialApi::class)
fun BottomSheetState.safeSheetHeight(): Float = try {
    requireOffset()
} catch (_: IllegalStateException) {
    0f
} catch (_: NullPointerException) {
    0f
}

/**
 * Example at density 2, where the threshold is 760 px. A 500 px column with a stored sticky height
 * of 120 px gives a main height of (500 - 120) / 2 + 16 = 206 dp and a peek height of (500 + 32) /
 * 2 = 266 dp. A column of 760 px or more gets the fixed 380 dp peek and leaves the main height
 * unchanged.
 */
private fun updateSheetLayout(localDensity: Density, swipeyPanelScaffoldState: SwipeyPanelScaffoldState, minimumSheetPeekHeight: MutableFloatState, stickyContentHeight: MutableIntState, bottomFooterPadding: MutableFloatState, mainContentHeightDp: MutableState<Dp>, layoutCoordinates: LayoutCoordinates) {
    val controlsSize = layoutCoordinates.size.height.toFloat()
    if (controlsSize < minimumSheetPeekHeightValue(minimumSheetPeekHeight)) {
        // The sticky height is subtracted because the measured column includes the spacer of that
        // size, which lies under the sticky column.
        val controlsHeight = localDensity.run { (layoutCoordinates.size.height - stickyContentHeightValue(stickyContentHeight)).toDp() } + minimumSheetPeekHeightDp
        swipeyPanelScaffoldState.updatePeekHeight(localDensity.run { (controlsSize + bottomFooterPaddingValue(bottomFooterPadding)).toDp() })
        setMainContentHeight(mainContentHeightDp, controlsHeight)
    } else {
        swipeyPanelScaffoldState.updatePeekHeight(expandedSheetHeightDp)
    }
}


private fun minimumSheetPeekHeightValue(minimumSheetPeekHeight: MutableFloatState): Float=minimumSheetPeekHeight.floatValue

private fun mainContentHeight(mainContentHeightDp: MutableState<Dp>): Dp =mainContentHeightDp.value
private fun setMainContentHeight(mainContentHeightDp: MutableState<Dp>, controlsHeight: Dp){
    mainContentHeightDp.value = controlsHeight
}
private fun bottomFooterPaddingValue(bottomFooterPadding: MutableFloatState): Float=bottomFooterPadding.floatValue
private fun stickyContentHeightValue(stickyContentHeight: MutableIntState): Int=stickyContentHeight.intValue
private fun setStickyContentHeight(stickyContentHeight: MutableIntState, contentHeight: Int){
    stickyContentHeight.intValue = contentHeight
}


/**
 * Stores the measured height plus footer padding, truncated to Int: at density 2, an 88 px column
 * becomes 88 + 32 = 120 px.
 */
private fun updateStickyContentHeight(stickyContentHeight: MutableIntState, bottomFooterPadding: MutableFloatState, layoutCoordinates: LayoutCoordinates) {
    val contentHeight = layoutCoordinates.size.height

    if (contentHeight != stickyContentHeightValue(stickyContentHeight)) {
        setStickyContentHeight(stickyContentHeight,(contentHeight + bottomFooterPaddingValue(bottomFooterPadding)).toInt())
    }
}

// Pins the sticky content to the bottom edge of the visible part of the sheet.
private fun sheetOffset(swipeyPanelScaffoldState: SwipeyPanelScaffoldState, stickyContentHeight: MutableIntState, density: Density): IntOffset =
    IntOffset(0, (swipeyPanelScaffoldState.modalHeight.value.toInt() - swipeyPanelScaffoldState.bottomSheetState.safeSheetHeight() - stickyContentHeightValue(stickyContentHeight)).toInt())
