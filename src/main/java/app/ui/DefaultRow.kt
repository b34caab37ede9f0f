/*
 * Draws a full-width list row inside a themed Surface, with optional leading content, a column
 * holding a badge above a title, and trailing content. DefaultRow takes every slot, alignment,
 * spacing and click lambda from a UiKitDefaultRowState through its default arguments, draws
 * nothing when the state is not visible, and passes the rest to renderStatelessRow, which only
 * lays out what it receives. Click handling reaches the layout as a ready Modifier. When a caller
 * of renderStatelessRow passes no Modifier, withEventListeners builds one from the two actions.
 */
package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.kit.theme.ThemeAccessors
import ui.kit.theme.minTouchTarget

/**
 * Default row driven by [UiKitDefaultRowState]: leading content, a badge/title column and trailing content.
 * Renders nothing while the state is not visible.
 */
@Composable
@Suppress("LongParameterList")
fun DefaultRow(
    state: UiKitDefaultRowState,
    modifier: Modifier = Modifier,
    badge: (@Composable ColumnScope.() -> Unit)? = state.badgeSlot(),
    title: (@Composable ColumnScope.() -> Unit)? = state.titleSlot(),
    leading: (@Composable RowScope.() -> Unit)? = state.leadingSlot(),
    leadingVerticalAlignment: Alignment.Vertical = state.alignmentOf(),
    trailing: (@Composable RowScope.() -> Unit)? = state.contentSlot(),
    spaceBetween: Dp = resolveRowSpacing(state = state),
    trailingVerticalAlignment: Alignment.Vertical = resolveVerticalAlignment(state = state),
    onLongClickAction: (() -> Unit)? =
        state.onLongClickAction?.let { action -> remember(state, action) { { action(state) } } },
    onClickAction: (() -> Unit)? =
        state.onClickAction?.let { action -> remember(action, state) { { action(state) } } },
    clickModifier: Modifier = Modifier.withRowActions(state, onClickAction, onLongClickAction),
) {
    // Default arguments, including the remembered click lambdas, are evaluated at the call before
    // this check, so they run even for a hidden row.
    if (!state.isVisible) return

    // Passes only resolved values, so renderStatelessRow never reads the state itself.
    renderStatelessRow(
        modifier = modifier,
        badge = badge,
        title = title,
        leading = leading,
        leadingVerticalAlignment = leadingVerticalAlignment,
        trailing = trailing,
        spaceBetween = spaceBetween,
        trailingVerticalAlignment = trailingVerticalAlignment,
        onLongClickAction = onLongClickAction,
        onClickAction = onClickAction,
        clickModifier = clickModifier,
    )
}

@Suppress("LongMethod", "LongParameterList")
@Composable
fun renderStatelessRow(
    modifier: Modifier = Modifier,
    badge: (@Composable ColumnScope.() -> Unit)? = null,
    title: (@Composable ColumnScope.() -> Unit)? = null,
    leading: (@Composable RowScope.() -> Unit)? = null,
    leadingVerticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    trailing: (@Composable RowScope.() -> Unit)? = null,
    spaceBetween: Dp = 16.dp,
    trailingVerticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    onLongClickAction: (() -> Unit)? = null,
    onClickAction: (() -> Unit)? = null,
    clickModifier: Modifier = Modifier.withEventListeners(onClickAction, onLongClickAction),
) {
    // height(IntrinsicSize.Max) sizes the row to its tallest child, which lets the fillMaxHeight
    // children below stretch to it. clickModifier comes after the size modifiers, so it applies to
    // the whole row.
    Surface(
        modifier =
            modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = minTouchTarget)
                .height(IntrinsicSize.Max)
                .then(clickModifier)
                .testTag("uiKitDefaultRow"),
        color = ThemeAccessors.uiKitColors.surface,
    ) {
        Row {
            if (leading != null) {
                // Emitted only when leading exists, so its start padding is absent otherwise.
                // fillMaxHeight gives leadingVerticalAlignment the full row height to align
                // within.
                Row(
                    modifier =
                        Modifier
                            .fillMaxHeight()
                            .padding(vertical = ThemeAccessors.uiKitDimensions.small)
                            .padding(start = ThemeAccessors.uiKitDimensions.medium),
                    verticalAlignment = leadingVerticalAlignment,
                ) {
                    leading()
                }
            }
            // Badge and title take the remaining width between leading and trailing content
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                        .padding(
                            top = ThemeAccessors.uiKitDimensions.small,
                            bottom = ThemeAccessors.uiKitDimensions.small,
                            start = ThemeAccessors.uiKitDimensions.medium,
                        ),
            ) {
                // The badge is placed above the title. A null slot is skipped, but the weighted
                // column still keeps its space and padding.
                if (badge != null) {
                    badge()
                }
                if (title != null) {
                    title()
                }
            }

            // Always emitted even when trailing is null, so the end padding still applies. For
            // example, an empty form element gives 16dp, and any other row gives 4dp.
            Row(
                modifier = Modifier.padding(end = spaceBetween).fillMaxHeight(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = trailingVerticalAlignment,
            ) {
                if (trailing != null) {
                    trailing()
                }
            }
        }
    }
}

/**
 * Combined click when both actions are set, a plain click when only the click action is set,
 * otherwise merged semantics without click handling.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun Modifier.withEventListeners(
    onClickAction: (() -> Unit)?,
    longClickAction: (() -> Unit)?,
): Modifier =
    if (onClickAction != null && longClickAction != null) {
        // Both actions are present, so taps and long presses are routed separately.
        combinedClickable(
            onLongClick = longClickAction,
            onClick = onClickAction,
        )
    } else if (onClickAction != null) {
        // Reached when there is a click action and no long-click action. A long-click action with
        // no click action falls through to the branch below and is not handled.
        clickable(onClick = onClickAction)
    } else {
        // With no click handling, accessibility services still read the row's children as one
        // node.
        semantics(mergeDescendants = true) {}
    }

/**
 * Vertical alignment of trailing content: top for number end content on form elements, otherwise centered.
 */
private fun resolveVerticalAlignment(state: UiKitDefaultRowState): Alignment.Vertical =
    if (state.rightContent is EndContent.Number && state.isFormElementEmpty) {
        // Top is used only when both conditions hold, for example a Number end content on a row
        // whose isFormElementEmpty is true. A Number without that flag is centered.
        Alignment.Top
    } else {
        Alignment.CenterVertically
    }

/**
 * This value becomes the trailing Row's end padding, not a gap between the slots.
 */
private fun resolveRowSpacing(state: UiKitDefaultRowState): Dp =
    if (state.isFormElementEmpty) 16.dp else 4.dp
