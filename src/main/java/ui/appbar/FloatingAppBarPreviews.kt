/*
 * Sample composables for the floating app bar: a lone navigation action, a bar with three actions,
 * and a bar with two actions that also takes a clickable search box as clickableContent.
 * searchField lays out a magnifier icon and prompt text in a row. clickableBox wraps searchField
 * in an elevated, clickable 40dp Surface padded out to the minimum touch target. twoActions hands
 * clickableBox to UiKitAppBar.
 */
package ui.appbar

import ui.kit.theme.minTouchTarget
import Si.a_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalravo.common.ui.compose.R
import m0.g_2
import ui.kit.theme.ThemeAccessors

internal object FloatingAppBarPreviews {

    /**
     * A no-op RowScope content lambda that renders nothing when invoked inside a Row.
     */
    val emptyContent: @Composable RowScope.() -> Unit = {}

    /**
     * Renders a single action on its own, outside any bar, with DEFAULT paddings.
     */
    val backButtonOnly = @Composable {
        UiKitAction(
            AppBarAction(R.drawable.uikit_ic_arrow_left, null, onClick = {}),
            paddings = UiKitPaddings.DEFAULT,
        )
    }

    /**
     * Three trailing actions follow the back arrow, and there is no clickable content.
     */
    val withThreeActions = @Composable {
        UiKitAppBar(
            UiKitFloatingAppBarState(
                navigation = AppBarAction(R.drawable.uikit_ic_arrow_left, null, onClick = {}),
                actions = a_2.b(
                    AppBarAction(R.drawable.uikit_ic_heart, null, onClick = {}),
                    AppBarAction(R.drawable.uikit_ic_share_android, null, onClick = {}),
                    AppBarAction(R.drawable.uikit_ic_cross, null, onClick = {}),
                ),
            ),
        )
    }

    val searchField = @Composable {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Medium padding on both sides separates the icon from the box edge and from the text.
            Icon(
                modifier = Modifier.padding(
                    start = ThemeAccessors.uiKitDimensions.medium,
                    end = ThemeAccessors.uiKitDimensions.medium,
                ),
                painter = painterResource(R.drawable.uikit_ic_magnifying_glass),
                contentDescription = null,
                tint = ThemeAccessors.uiKitColors.iconPrimary,
            )
            Text(
                text = "Search Fernbrook",
                color = ThemeAccessors.uiKitColors.textPrimary,
                style = ThemeAccessors.uiKitTypography.bodyMedium,
            )
        }
    }

    /**
     * For example, if minTouchTarget were 48dp, each side gets (48 - 40) / 2 = 4dp, so the total
     * height is 48dp. minTouchTarget must be at least 40dp, because Modifier.padding rejects
     * negative values.
     */
    val clickableBox = @Composable {
        // Centres the 40dp box vertically within the minimum touch target
        val verticalPadding = (minTouchTarget - 40.dp) / 2
        // Padding is applied before height, so the 40dp sizes the box inside the padding. Because
        // clickable comes last, only that 40dp area responds to taps.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = verticalPadding, bottom = verticalPadding)
                .height(height = 40.dp)
                .clickable(onClick = {}),
            shape = g_2.f(),
            elevation = smallSpacing,
            content = searchField,
        )
    }

    /**
     * Two trailing actions, with clickableBox passed as the bar's clickable content.
     */
    val twoActions = @Composable {
        UiKitAppBar(
            UiKitFloatingAppBarState(
                navigation = AppBarAction(R.drawable.uikit_ic_arrow_left, null, onClick = {}),
                actions = a_2.b(
                    AppBarAction(R.drawable.uikit_ic_heart, null, onClick = {}),
                    AppBarAction(R.drawable.uikit_ic_share_android, null, onClick = {}),
                ),
            ),
            clickableContent = clickableBox,
        )
    }
}
