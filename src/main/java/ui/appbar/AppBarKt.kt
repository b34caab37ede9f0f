/*
 * Renders a Material top app bar from a UiKitAppBarState. UiKitAppBar resolves one color set for
 * the state's style, draws a TopAppBar with zero content padding and full content alpha, and
 * passes the title, optional navigation and action slots to UiKitAppBarContent. That helper lays
 * them out in one row: a fixed-width navigation box or a spacer, a weighted title area, then the
 * actions. ActionItem and TitleText are the default slot contents, and callers can replace any
 * slot while the bar still takes its colors from the state.
 */
package ui.appbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.kit.theme.ThemeAccessors

/**
 * Used only as the navigation slot's width; because the slot also fills the bar's height, it is
 * square on a 56 dp tall bar.
 */
private val appBarHeight: Dp = 56.dp

/**
 * Top app bar whose title, navigation item and actions default to the content of [state].
 */
@Composable
fun UiKitAppBar(
    state: UiKitAppBarState,
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {
        TitleText(
            title = state.title,
            colorType = state.colorType,
            subtitle = state.subtitle,
            titleMaxLines = state.titleMaxLines,
        )
    },
    navigation: @Composable (() -> Unit)? = state.navigation?.let { action ->
        @Composable { ActionItem(action = action) }
    },
    actions: @Composable RowScope.() -> Unit = {
        state.actions.forEachIndexed { index, action ->
            val itemModifier = if (index == state.actions.lastIndex) {
                // Only the last action gets end padding: with three actions, indexes 0 and 1 get a
                // plain Modifier and index 2 gets 4 dp. An empty list has a lastIndex of -1, so no
                // item matches.
                Modifier.padding(end = 4.dp)
            } else {
                Modifier
            }
            // The returned modifier is discarded; ActionItem applies the tag itself
            itemModifier.testTag(action.icon.toString())
            ActionItem(action = action, modifier = itemModifier)
        }
    }
) {
    // Resolved once and passed down, so the background, content color and slot colors all come
    // from the same style.
    val appBarColors = colorsFor(state.colorType, ThemeAccessors.uiKitColors)

    // Zero padding leaves the horizontal inset to the navigation box or spacer inside the content.
    TopAppBar(
        modifier = modifier,
        backgroundColor = appBarColors.surfaceColor,
        contentColor = appBarColors.contentColor,
        elevation = AppBarDefaults.TopAppBarElevation,
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
    ) {
        // Overrides whatever alpha TopAppBar provides, so ActionItem's fallback tint, which copies
        // LocalContentAlpha, is fully opaque.
        CompositionLocalProvider(LocalContentAlpha provides 1f) {
            UiKitAppBarContent(
                colors = appBarColors,
                title = title,
                navigation = navigation,
                actions = actions,
            )
        }
    }
}

@Composable
private fun RowScope.UiKitAppBarContent(
    colors: UiKitAppBarColors,
    title: @Composable () -> Unit,
    navigation: @Composable (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {}
) {
    // Navigation icon
    if (navigation == null) {
        // The bar has no padding of its own, so this spacer keeps the title off the edge when
        // there is no navigation item.
        Spacer(Modifier.width(ThemeAccessors.uiKitDimensions.medium))
    } else {
        Row(
            Modifier
                .fillMaxHeight()
                .width(appBarHeight),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Applies only around the navigation content. An ActionItem placed here with no tint
            // takes this color.
            CompositionLocalProvider(
                LocalContentColor provides colors.navigationIconColor,
                content = navigation
            )
        }
    }

    // Title
    Row(
        Modifier
            .fillMaxHeight()
            .weight(1f),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted title row is measured after the navigation and action rows. It gets only
        // the width they leave, so a long title ellipsizes and does not push the actions off
        // screen.
        title()
    }

    CompositionLocalProvider(LocalContentColor provides colors.actionIconsColor) {
        Row(
            Modifier.fillMaxHeight(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically
        ) {
            actions()
        }
    }
}

@Composable
fun ActionItem(
    action: AppBarAction,
    modifier: Modifier = Modifier
) {
    // The tag comes from the icon resource id, so two actions with the same icon share a tag.
    IconButton(onClick = action.onClick, modifier = modifier.testTag(action.icon.toString())) {
        // A tint lambda on the action takes priority. Otherwise the icon uses the content color
        // and alpha set by the enclosing provider.
        val iconColor = action.iconColor.tint?.invoke()
            ?: LocalContentColor.current.copy(alpha = LocalContentAlpha.current)

        Icon(
            painter = painterResource(action.icon),
            contentDescription = action.contentDescription,
            tint = iconColor
        )
    }
}

@Composable
fun TitleText(
    title: String, colorType: AppBarStyle, modifier: Modifier = Modifier, subtitle: String? = null, titleMaxLines: Int = 1
) {
    // Colors are resolved again from colorType, so they match the bar only when the same style is
    // passed.
    val colors = colorsFor(colorType, ThemeAccessors.uiKitColors)
    // The style depends on whether a subtitle is present, not on its text. An empty subtitle still
    // selects bodyMediumBold and adds an empty second line.
    val isTwoLine = subtitle != null
    val titleStyle = if (isTwoLine)
        ThemeAccessors.uiKitTypography.bodyMediumBold
    else
        ThemeAccessors.uiKitTypography.headingXSmall

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = colors.titleColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = titleMaxLines,
            style = titleStyle
        )
        if (subtitle != null) {
            // The subtitle sets no maxLines or overflow, so it can wrap onto several lines.
            Text(
                text = subtitle,
                color = colors.subtitleColor,
                style = ThemeAccessors.uiKitTypography.bodySmall,
            )
        }
    }
}
