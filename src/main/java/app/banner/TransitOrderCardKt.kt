/*
 * Draws an order card in Compose: a bordered card whose header row shows a title, an optional tag,
 * a subtitle, an optional tooltip and an optional checkbox, followed by an animated list of order
 * items and a block of action rows. renderOrderCard keeps the expand and check state in
 * rememberSaveable. Tapping the card flips the expansion only when the card's expandState is an
 * OrderCardExpandState, and that flag drives both the subtitle text and whether
 * ExpandableItemDetailList is visible. Item rows come from renderItem, and the header defaults to
 * renderSectionHeader. buildActions turns the card's action list into an optional slot that
 * renderOrderCard draws last.
 */
package app.banner

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.ui.DefaultRow
import app.ui.UiKitDefaultRowState
import app.ui.text.fromHtml
import com.jalravo.common.ui.UiKitDefaultRow
import kotlinx.collections.immutable.ImmutableList
import app.theme2.checkboxColors
import app.ui.titleSlot
import ui.kit.theme.ThemeAccessors
import ui.tags.TagFromState
import ui.tags.UIKitTagState

/**
 * Minimum height of the card's main row, so the header keeps this height even when its content is
 * shorter.
 */
private val tooltipHeight = 82.dp
/**
 * Minimum height of each item row drawn by renderItem.
 */
private val itemSpacing = 48.dp

/**
 * Draws the regular items, then the restricted items under their own title, with a divider before
 * each group; the whole block slides in and out with visible.
 */
@Composable
private fun ColumnScope.ExpandableItemDetailList(
    visible: Boolean,
    items: ImmutableList<OrderItemState>,
    restrictedItemState: RestrictedItemState?,
) {
    AnimatedVisibility(visible = visible) {
        Column {
            // The first divider is drawn only when there are regular items, so a card with only
            // restricted items shows just the restricted group's divider.
            if (items.isNotEmpty()) {
                Divider(
                    modifier = Modifier
                        .padding(horizontal = ThemeAccessors.uiKitDimensions.large)
                        .padding(bottom = ThemeAccessors.uiKitDimensions.medium),
                    color = ThemeAccessors.colorTokens.border.neutral.subtle,
                    thickness = 0.5.dp
                )
                for (item in items) {
                    renderItem(item)
                }
            }
            if (restrictedItemState != null) {
                Divider(
                    color = ThemeAccessors.colorTokens.border.neutral.subtle,
                    modifier = Modifier.padding(PaddingValues(
                        start = ThemeAccessors.uiKitDimensions.large,
                        end = ThemeAccessors.uiKitDimensions.large,
                        bottom = ThemeAccessors.uiKitDimensions.large
                    ))
                )
                Text(
                    text = restrictedItemState.title,
                    modifier = Modifier.padding(horizontal = ThemeAccessors.uiKitDimensions.large),
                    color = ThemeAccessors.uiKitColors.textSecondary,
                    style = ThemeAccessors.uiKitTypography.bodyMedium
                )
                // The spacer has no size of its own, so its bottom padding alone sets the gap
                // between the restricted title and its items; the horizontal padding adds no
                // height.
                Spacer(
                    Modifier
                        .padding(horizontal = ThemeAccessors.uiKitDimensions.large)
                        .padding(bottom = ThemeAccessors.uiKitDimensions.medium)
                )
                for (item in restrictedItemState.restrictedItems) {
                    renderItem(item)
                }
            }
        }
    }
}

/**
 * The content slot receives a modifier that reports the header's measured height, and callers that
 * replace content must apply it for the tooltip offset to be right; a null actionsContent means no
 * action section is drawn.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun renderOrderCard(
    cardState: OrderCardState,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.(Modifier) -> Unit = { localModifier ->
        renderSectionHeader(localModifier, cardState.title.fromHtml(), cardState.tag)
    },
    actionsContent: (@Composable ColumnScope.() -> Unit)? = cardState.actions.buildActions(),
) {
    // Starts expanded only for an OrderCardExpandState with isExpandedInitially set;
    // rememberSaveable keeps the value across recreation, and it is not reset when a different
    // cardState arrives.
    var isExpanded by rememberSaveable {
        mutableStateOf(
            cardState.expandState is OrderCardExpandState &&
                cardState.expandState.isExpandedInitially
        )
    }
    // The checkbox always starts unchecked; its value is owned here and only reported outward
    // through the checkBoxState action.
    var isChecked by rememberSaveable { mutableStateOf(false) }
    val formElementType = if (cardState.checkBoxState != null) {
        UiKitDefaultRow.FormElementType.CHECKBOX
    } else {
        UiKitDefaultRow.FormElementType.NONE
    }
    // Rebuilt on every composition from isExpanded, so when a tap changes isExpanded the
    // recomposition picks the matching subtitle, for example collapsedSubtitle while collapsed and
    // expandedSubtitle after one tap.
    var mainRowState: UiKitDefaultRowState = when (val expandState = cardState.expandState) {
        is OrderCardExpandState -> UiKitDefaultRowState(
            title = null,
            subtitle = if (isExpanded) expandState.expandedSubtitle else expandState.collapsedSubtitle,
            subtitleType = UiKitDefaultRow.SubtitleType.ACTION,
            formElementType = formElementType,
        )
        is SingleLineSummary -> {
            // A single-line summary can never be shown expanded.
            isExpanded = false
            // Uses the SECONDARY subtitle type rather than ACTION, since a tap does nothing for
            // this state.
            UiKitDefaultRowState(
                title = null,
                subtitle = expandState.text,
                subtitleType = UiKitDefaultRow.SubtitleType.SECONDARY,
                formElementType = formElementType,
            )
        }
    }
    // Header content height in pixels; it is 0 until the first layout pass, and each new
    // measurement updates the tooltip's offset on the next composition.
    var tooltipHeightOffset by rememberSaveable { mutableIntStateOf(0) }

    // A long press always runs longClickAction, while a short tap toggles expansion only for an
    // OrderCardExpandState and does nothing for SingleLineSummary.
    Card(
        modifier = modifier
            .testTag("transit_flow_order_card")
            .combinedClickable(
                onLongClick = cardState.longClickAction,
                onClick = {
                    val expandState = cardState.expandState
                    if (expandState is OrderCardExpandState) {
                        isExpanded = !isExpanded
                        mainRowState = mainRowState.fromLegacyArgs(
                            subtitle = if (isExpanded) {
                                expandState.expandedSubtitle
                            } else {
                                expandState.collapsedSubtitle
                            }
                        )
                    }
                }
            ),
        shape = RoundedCornerShape(ThemeAccessors.uiKitDimensions.medium),
        border = BorderStroke(1.dp, ThemeAccessors.colorTokens.border.neutral.subtle)
    ) {
        Surface(
            Modifier,
            shape = ThemeAccessors.uiKitShapes.materialShapes.medium,
            color = ThemeAccessors.uiKitColors.surface
        ) {
            // Min intrinsic height makes the column take the smallest height its children need,
            // while it still spans the card's full width.
            Column(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .fillMaxWidth()
            ) {
                // The header content writes its measured height into tooltipHeightOffset, and the
                // tooltip drawn after it uses that height as offsetY, so a header measured at 60
                // px gives an offset of 60.
                DefaultRow(
                    state = mainRowState,
                    modifier = Modifier.defaultMinSize(minHeight = tooltipHeight),
                    title = {
                        mainRowState.titleSlot()?.invoke(this)
                        content(
                            Modifier.onGloballyPositioned { coordinates ->
                                tooltipHeightOffset = coordinates.size.height
                            }
                        )
                        cardState.tooltipState?.let { tooltip ->
                            InlineTooltip(state = tooltip, offsetY = tooltipHeightOffset)
                        }
                    },
                    trailing = if (mainRowState.formElement != null) {
                        {
                            // A change first updates the local isChecked, then passes the new
                            // value and orderId to the checkBoxState action if one is set; with no
                            // checkBoxState the box stays enabled.
                            Checkbox(
                                checked = isChecked,
                                onCheckedChange = { checked ->
                                    isChecked = checked
                                    cardState.checkBoxState?.action?.invoke(checked, cardState.orderId)
                                },
                                modifier = Modifier.testTag("uiKitDefaultRow-right-element-action-checkbox"),
                                enabled = cardState.checkBoxState?.enabled ?: true,
                                colors = checkboxColors()
                            )
                        }
                    } else {
                        null
                    },
                )
                // When there are neither regular nor restricted items, the list and its animation
                // wrapper are left out entirely.
                if (cardState.items.isNotEmpty() || cardState.restrictedItemState != null) {
                    ExpandableItemDetailList(isExpanded, cardState.items, cardState.restrictedItemState)
                }
                // Actions sit below the item list and stay visible whether or not the card is
                // expanded.
                actionsContent?.invoke(this)
            }
        }
    }
}

/**
 * Shows the title in the heading style with an optional tag to its right, both centred vertically;
 * inlineContent lets the annotated title embed inline content by key.
 */
@Composable
fun renderSectionHeader(
    modifier: Modifier = Modifier,
    title: AnnotatedString,
    tag: UIKitTagState? = null,
    inlineContent: Map<String, InlineTextContent> = mapOf()
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            color = ThemeAccessors.uiKitColors.textPrimary,
            inlineContent = inlineContent,
            style = ThemeAccessors.uiKitTypography.headingSmall
        )
        if (tag != null) {
            TagFromState(
                state = tag,
                modifier = Modifier.padding(start = ThemeAccessors.uiKitDimensions.medium)
            )
        }
    }
}

/**
 * One order line: the count on the left, and beside it the name with an optional small icon and
 * one secondary line for each entry in orderItemDetails.
 */
@Composable
private fun renderItem(item: OrderItemState) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = itemSpacing)
            .padding(horizontal = ThemeAccessors.uiKitDimensions.large)
            .height(IntrinsicSize.Max)
    ) {
        Text(
            text = item.countText,
            modifier = if (item.orderItemDetails.isEmpty()) {
                Modifier
                    .align(Alignment.CenterVertically)
                    .padding(bottom = ThemeAccessors.uiKitDimensions.xSmall)
            } else {
                Modifier
            },
            style = ThemeAccessors.uiKitTypography.bodyMedium
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically)
                .padding(start = ThemeAccessors.uiKitDimensions.small, bottom = ThemeAccessors.uiKitDimensions.xSmall)
        ) {
            Row {
                // Weight 1f gives the name all remaining width, which keeps the icon at the
                // trailing edge.
                Text(
                    text = item.name,
                    modifier = Modifier.weight(1f),
                    style = ThemeAccessors.uiKitTypography.bodyMedium
                )
                item.iconState?.let {
                    Icon(it, Modifier.size(ThemeAccessors.uiKitDimensions.small))
                }
            }
            for (itemModifier in item.orderItemDetails) {
                Text(
                    text = itemModifier,
                    color = ThemeAccessors.uiKitColors.textSecondary,
                    style = ThemeAccessors.uiKitTypography.bodySmall
                )
            }
        }
    }
}

/**
 * Returns null for an empty list, so renderOrderCard draws no action section; otherwise it returns
 * a slot that draws each action as a clickable full-width Card with a divider above it, inset only
 * at the start.
 */
@OptIn(ExperimentalMaterialApi::class)
fun ImmutableList<OrderActionItemState>.buildActions(): (@Composable ColumnScope.() -> Unit)? =
    if (isEmpty()) {
        null
    } else {
        {
            for (action in this@buildActions) {
                Divider(
                    modifier = Modifier
                        .padding(start = ThemeAccessors.uiKitDimensions.large)
                        .fillMaxWidth(),
                    color = ThemeAccessors.colorTokens.border.neutral.subtle
                )
                Card(
                    onClick = action.onClickAction,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = ThemeAccessors.uiKitDimensions.large)
                            .padding(vertical = ThemeAccessors.uiKitDimensions.xSmall)
                            .width(IntrinsicSize.Max),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The left group takes all spare width with weight 1f, which pushes the
                        // optional right icon to the row's end.
                        Row(modifier = Modifier.weight(1f)) {
                            Icon(
                                action.leftIcon,
                                Modifier
                                    .padding(end = ThemeAccessors.uiKitDimensions.medium)
                                    .align(Alignment.CenterVertically)
                            )
                            Text(
                                text = action.title,
                                modifier = Modifier.align(Alignment.CenterVertically),
                                color = action.titleColor()
                            )
                        }
                        // The right icon is drawn only when rightIcon is set, at the large
                        // dimension size and with a medium gap before it.
                        action.rightIcon?.let {
                            Icon(
                                it,
                                Modifier
                                    .padding(start = ThemeAccessors.uiKitDimensions.medium)
                                    .align(Alignment.CenterVertically)
                                    .size(ThemeAccessors.uiKitDimensions.large)
                            )
                        }
                    }
                }
            }
        }
    }
