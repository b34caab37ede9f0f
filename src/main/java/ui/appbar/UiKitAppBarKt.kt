/*
 * Draws a flat, transparent top app bar from a UiKitFloatingAppBarState, with an optional
 * navigation slot at the start, an optional title that fills the middle, and actions at the end.
 * Unless the caller passes its own slots, the navigation and actions slots are built from the
 * state's AppBarAction entries. Each entry is drawn by UiKitActionContent as an elevated circular
 * surface holding an icon, sized by the state's UiKitPaddings.
 */
package ui.appbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Surface
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ui.kit.theme.ThemeAccessors

/**
 * Used only as the shadow elevation of each action's circular surface, not as layout spacing.
 */
private val smallSpacing = 2.dp

/**
 * The navigation default is null when state.navigation is null, so no navigation row is composed.
 * The bar height comes from state.size.height.
 */
@Composable
fun UiKitAppBar(
    state: UiKitFloatingAppBarState,
    modifier: Modifier = Modifier,
    navigation: (@Composable () -> Unit)? = state.navigation?.let { nav ->
        { UiKitActionContent(nav, state.size) }
    },
    actions: @Composable RowScope.() -> Unit = {
        state.actions.forEach { action ->
            UiKitActionContent(action, state.size)
        }
    },
    content: (@Composable () -> Unit)? = null,
) {
    // No background, elevation or content padding, so the inner rows supply all visible spacing.
    TopAppBar(
        modifier = modifier.height(state.size.height),
        backgroundColor = Color.Transparent,
        elevation = 0.dp,
        contentPadding = PaddingValues(0.dp, 0.dp),
    ) {
        // Pins content alpha to 1, so icons tinted from LocalContentAlpha draw fully opaque
        // whatever alpha TopAppBar provides.
        CompositionLocalProvider(LocalContentAlpha provides 1f) {
            UiKitFloatingAppBarContent(
                navigation = navigation,
                title = content,
                actions = actions
            )
        }
    }
}

@Composable
private fun RowScope.UiKitFloatingAppBarContent(
    navigation: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {}
) {
    // The padding is medium at the start and small at the end, mirroring the actions row below.
    navigation?.let { navigation ->
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = ThemeAccessors.uiKitDimensions.medium, end = ThemeAccessors.uiKitDimensions.small),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            navigation()
        }
    }

    // The title slot takes the remaining width; without a title a spacer keeps the actions at the end
    title?.let { title ->
        Box(Modifier.weight(1f)) {
            title()
        }
    } ?: run {
        Spacer(Modifier.weight(1f))
    }

    // This row is always composed, even with no actions, so its padding still takes width.
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .padding(
                start = ThemeAccessors.uiKitDimensions.small,
                end = ThemeAccessors.uiKitDimensions.medium
            ),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        actions()
    }
}

@Composable
private fun UiKitActionContent(
    action: AppBarAction,
    size: UiKitPaddings,
    modifier: Modifier = Modifier
) {
    // The test tag is the icon's string form, so two actions with the same icon get the same tag.
    IconButton(
        onClick = action.onClick,
        modifier = modifier
            .padding(horizontal = size.horizontalPadding)
            .testTag(action.icon.toString()),
    ) {
        Surface(
            shape = CircleShape,
            color = ThemeAccessors.uiKitColors.surface,
            contentColor = ThemeAccessors.uiKitColors.onSurface,
            elevation = smallSpacing,
        ) {
            Icon(
                painter = painterResource(action.icon),
                contentDescription = action.contentDescription,
                modifier = Modifier
                    .padding(size.iconPadding)
                    .size(size.iconSize),
                tint = action.iconColor.tint?.invoke()
                    ?: LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
            )
        }
    }
}
