/*
 * Builds a Compose screen of app bar samples. Toolbars places two ToolbarSection blocks, one for
 * each AppBarStyle it uses (PRIMARY and SURFACE), and then four FloatingToolbar variants inside a
 * SampleScreen. ToolbarSection shows a simple and a full UiKitAppBar for one style, while
 * FloatingToolbar shows a heading and a floating bar. The last action of the floating bar takes
 * the given tint. Every action's onClick is an empty lambda, so the samples only render and never
 * navigate or change state.
 */
package toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import ui.appbar.AppBarAction
import ui.appbar.AppBarStyle
import ui.appbar.UiKitFloatingAppBarState
import ui.appbar.IconTint
import ui.appbar.UiKitAppBar
import ui.appbar.UiKitAppBarState
import ui.appbar.UiKitPaddings
import com.jalravo.common.ui.compose.R
import kotlinx.collections.immutable.persistentListOf
import app.theme.colors.ColorPalette
import fendarix.SampleScreen
import fendarix.SampleColumnBlockWithHeader
import ui.kit.theme.ThemeAccessors

/**
 * Composes the toolbar samples screen.
 *
 * @param navController Navigation controller passed to the sample screen.
 */
@Composable
fun Toolbars(navController: NavHostController = rememberNavController()) {
    SampleScreen(
        title = "Toolbars (Compose)",
        navController = navController
    ) {
        // Primary toolbar
        ToolbarSection(
            title = "PRIMARY",
            colorType = AppBarStyle.PRIMARY
        )

        // Surface toolbar
        ToolbarSection(
            title = "SURFACE",
            colorType = AppBarStyle.SURFACE
        )

        // Floating toolbar
        FloatingToolbar()
        // The unnamed call above uses the defaults: NoTint, DEFAULT size and the "FLOATING" title.
        // This call differs only in ContentTint, which reaches the cross action alone, because the
        // heart and share actions set no iconColor.
        FloatingToolbar(title = "FLOATING WITH COLOURS", iconTint = IconTint.ContentTint)
        // Custom receives a lambda rather than a Color, so ColorPalette.pink500 is read whenever
        // the tint is resolved.
        FloatingToolbar(title = "FLOATING WITH CUSTOM COLOURS", iconTint = IconTint.Custom(customTint = { ColorPalette.pink500 }))
        // Combines BIG size with ContentTint so that the larger padding can be compared against
        // the DEFAULT-size sample above.
        FloatingToolbar(title = "FLOATING BIG", size = UiKitPaddings.BIG, iconTint = IconTint.ContentTint)
    }
}

/**
 * Renders one AppBarStyle twice in a transparent headed block: a title with a back arrow, then the
 * same bar with a subtitle and two actions.
 */
@Composable
private fun ToolbarSection(
    title: String,
    colorType: AppBarStyle
) {
    SampleColumnBlockWithHeader(
        title = title,
        backgroundColor = Color.Transparent
    ) {
        UiKitAppBar(
            state = UiKitAppBarState(
                colorType = colorType,
                title = "Title",
                navigation = AppBarAction(R.drawable.uikit_ic_arrow_left, null, onClick = {})
            )
        )

        // The small top padding separates this fuller bar from the minimal bar above it.
        UiKitAppBar(
            state = UiKitAppBarState(
                colorType = colorType,
                title = "Title",
                subtitle = "Subtitle",
                navigation = AppBarAction(R.drawable.uikit_ic_arrow_left, null, onClick = {}),
                actions = persistentListOf(
                    AppBarAction(R.drawable.uikit_ic_heart, null, onClick = {}),
                    AppBarAction(R.drawable.uikit_ic_cross, null, onClick = {})
                )
            ),
            modifier = Modifier.padding(top = ThemeAccessors.uiKitDimensions.small)
        )
    }
}

/**
 * The defaults give the plain sample: no tint, DEFAULT size and the "FLOATING" heading.
 */
@Composable
private fun FloatingToolbar(
    iconTint: IconTint = IconTint.NoTint,
    size: UiKitPaddings = UiKitPaddings.DEFAULT,
    title: String = "FLOATING"
) {
    Column {
        Text(
            text = title,
            style = ThemeAccessors.uiKitTypography.headingXSmall,
            modifier = Modifier.padding(vertical = ThemeAccessors.uiKitDimensions.regular)
        )
        // Padding comes before background in the modifier chain, so the background fills only the
        // area inside the vertical padding.
        UiKitAppBar(
            state = UiKitFloatingAppBarState(
                navigation = AppBarAction(R.drawable.uikit_ic_arrow_left, null, onClick = {}),
                size = size,
                actions =
                    persistentListOf(
                        AppBarAction(R.drawable.uikit_ic_heart, null, onClick = {}),
                        AppBarAction(R.drawable.uikit_ic_share_android, null, onClick = {}),
                        AppBarAction(R.drawable.uikit_ic_cross, null, iconColor = iconTint, onClick = {})
                    )
            ),
            modifier = Modifier
                .padding(vertical = ThemeAccessors.uiKitDimensions.regular)
                .background(ThemeAccessors.uiKitColors.background)
        )
    }
}
