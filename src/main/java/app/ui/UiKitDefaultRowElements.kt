/*
 * Builds the small composable pieces that fill the left, title, subtitle and right slots of a
 * default row. Each piece maps a UiKitDefaultRow type enum to colors and typography read from
 * ThemeAccessors. The radio, switch and checkbox controls pass each toggle to one onAction
 * callback without the new value, so callers must flip their own checked state. Icons take a
 * drawable resource id as an Int and draw nothing when it is null. alignmentOf picks the left
 * slot's vertical alignment from the row state.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.checkboxColors
import app.theme2.radioButtonColors
import app.theme2.switchColors
import com.jalravo.common.ui.UiKitDefaultRow
import ui.kit.theme.ThemeAccessors

@Composable
fun radioRightElement(
    checked: Boolean,
    enabled: Boolean,
    onAction: () -> Unit,
) {
    // clearAndSetSemantics replaces the radio's semantics with only this test tag, which is how
    // tests locate the control.
    RadioButton(
        selected = checked,
        onClick = onAction,
        modifier = Modifier.clearAndSetSemantics {
            testTag = "uiKitDefaultRow-right-element-action-radio"
        },
        enabled = enabled,
        colors = radioButtonColors()
    )
}

@Composable
fun numberText(
    number: Int?,
    size: Dp = defaultIconSize,
    color: Color = Color.Unspecified,
) {
    // number is a drawable resource id handed to painterResource, not a digit to display; a null
    // id emits nothing, and the id doubles as the test tag, so id 42 is tagged "42".
    if (number != null) {
        Icon(
            contentDescription = null,
            modifier = Modifier
                .size(size)
                .testTag("$number"),
            painter = painterResource(id = number),
            tint = color
        )
    }
}


@Composable
fun loadingLeftElement() {
    // Uses the private 24.dp loadingIndicatorSize with a 2.dp stroke; the action color draws the
    // arc over a subtle neutral track.
    CircularProgressIndicator(
        modifier = Modifier
            .size(loadingIndicatorSize)
            .testTag("uiKitDefaultRow-left-element-loading"),
        color = ThemeAccessors.colorTokens.background.action.normal,
        strokeWidth = 2.dp,
        trackColor = ThemeAccessors.colorTokens.background.neutral.subtle
    )
}

@Composable
fun leftNumberText(
    text: String,
    leftNumberType: UiKitDefaultRow.LeftNumberType
) {
    Text(
        text = text,
        color = when (leftNumberType) {
            UiKitDefaultRow.LeftNumberType.PRIMARY -> ThemeAccessors.uiKitColors.textPrimary
            UiKitDefaultRow.LeftNumberType.SECONDARY -> ThemeAccessors.uiKitColors.textSecondary
            UiKitDefaultRow.LeftNumberType.ACTION -> ThemeAccessors.uiKitColors.iconContent
        },
        style = ThemeAccessors.uiKitTypography.bodyMedium
    )
}


@Composable
fun subtitleText(
    text: String?,
    subtitleType: UiKitDefaultRow.SubtitleType
) {
    // A null or empty subtitle returns before any Text is emitted, so the row reserves no space
    // for it.
    if (text.isNullOrEmpty()) return
    // Each case yields a (style, color) pair: the plain variants use bodySmall, the _LARGE
    // variants use bodyMedium, and the ACTION variants use iconContent instead of secondary text
    // color.
    val (style, color) = when (subtitleType) {
        UiKitDefaultRow.SubtitleType.SECONDARY -> Pair(
            ThemeAccessors.uiKitTypography.bodySmall,
            ThemeAccessors.uiKitColors.textSecondary
        )

        UiKitDefaultRow.SubtitleType.ACTION -> Pair(
            ThemeAccessors.uiKitTypography.bodySmall,
            ThemeAccessors.uiKitColors.iconContent
        )

        UiKitDefaultRow.SubtitleType.SECONDARY_LARGE -> Pair(
            ThemeAccessors.uiKitTypography.bodyMedium,
            ThemeAccessors.uiKitColors.textSecondary
        )
        UiKitDefaultRow.SubtitleType.ACTION_LARGE -> Pair(
            ThemeAccessors.uiKitTypography.bodyMedium,
            ThemeAccessors.uiKitColors.iconContent
        )
    }

    Text(
        text = text,
        color = color,
        style = style
    )
}
@Composable
fun titleText(
    state: UiKitDefaultRowState,
    textStyle: TextStyle = ThemeAccessors.uiKitTypography.bodyMedium,
    color: Color = Color.Unspecified
) {
    // A null title becomes an empty string, so unlike subtitleText a Text is always emitted; the
    // Unspecified default lets the style or surrounding content color apply.
    Text(
        text = state.titleContent.title ?: "",
        color = color,
        style = textStyle
    )
}
@Composable
fun switchRightElement(
    checked: Boolean,
    enabled: Boolean,
    onAction: () -> Unit
) {
    // Only this right control adds end padding, using the medium dimension; the boolean from
    // onCheckedChange is dropped and onAction is called instead.
    Switch(
        checked = checked,
        onCheckedChange = { onAction() },
        modifier = Modifier
            .padding(end = ThemeAccessors.uiKitDimensions.medium)
            .clearAndSetSemantics { testTag = "uiKitDefaultRow-right-element-action-switch" },
        enabled = enabled,
        colors = switchColors()
    )

}

@Composable
fun UiKitDefaultRow.LeftIconType.iconColor(): Color {
    // Maps each LeftIconType to a theme color; DECORATIVE uses the icon surface color, while the
    // status types use negative, positive and warning.
    return when (this) {
        UiKitDefaultRow.LeftIconType.DECORATIVE -> ThemeAccessors.uiKitColors.iconSurface
        UiKitDefaultRow.LeftIconType.ACTION -> ThemeAccessors.uiKitColors.iconContent
        UiKitDefaultRow.LeftIconType.DESTRUCTIVE -> ThemeAccessors.uiKitColors.negative
        UiKitDefaultRow.LeftIconType.CONFIRMATION -> ThemeAccessors.uiKitColors.positive
        UiKitDefaultRow.LeftIconType.WARNING -> ThemeAccessors.uiKitColors.warning
    }
}

/**
 * A plain, non-composable mapping that alignmentOf uses only for Icon content.
 */
fun UiKitDefaultRow.LeftIconGravity.toVerticalAlignment(): Alignment.Vertical {
    return when (this) {
        UiKitDefaultRow.LeftIconGravity.CENTER_VERTICAL -> Alignment.CenterVertically
        UiKitDefaultRow.LeftIconGravity.TOP -> Alignment.Top
        UiKitDefaultRow.LeftIconGravity.BOTTOM -> Alignment.Bottom
    }
}

fun UiKitDefaultRowState.alignmentOf(): Alignment.Vertical {
    // This when covers every StartContent case with no else, so a new subtype will not compile
    // until it gets an alignment. Hidden and Number stay at the top, and only Icon uses its own
    // gravity.
    return when (val content = leftContent) {
        StartContent.Blank -> Alignment.CenterVertically
        is StartContent.Icon -> content.gravity.toVerticalAlignment()
        is StartContent.Image -> Alignment.CenterVertically
        is StartContent.IllustrationBadge -> Alignment.CenterVertically
        StartContent.Hidden -> Alignment.Top
        is StartContent.Number -> Alignment.Top
    }

}

@Composable
fun checkboxRightElement(
    checked: Boolean,
    enabled: Boolean,
    onAction: () -> Unit
) {
    // As with the switch, the new checked value is ignored and onAction alone is called.
    Checkbox(
        checked = checked,
        onCheckedChange = { onAction() },
        modifier = Modifier.clearAndSetSemantics { testTag = "uiKitDefaultRow-right-element-action-checkbox" },
        enabled = enabled,
        colors = checkboxColors()
    )
}

@Composable
fun rightIcon(
    integer: Int?,
    rightIconType: UiKitDefaultRow.RightIconType,
    color: Color?
) {
    // An explicit color always wins; only when it is null does the type decide, for example a null
    // color with DESTRUCTIVE gives the negative color. The tint is worked out even when no icon id
    // is given.
    val tint = color ?: when (rightIconType) {
        UiKitDefaultRow.RightIconType.ACTION -> ThemeAccessors.uiKitColors.iconContent
        UiKitDefaultRow.RightIconType.DESTRUCTIVE -> ThemeAccessors.uiKitColors.negative
    }
    if (integer != null) {
        // Sized by the large dimension rather than defaultIconSize, and tagged with the resource
        // id like numberText.
        Icon(
            contentDescription = null,
            modifier = Modifier
                .size(ThemeAccessors.uiKitDimensions.large)
                .testTag("$integer"),
            painter = painterResource(id = integer),
            tint = tint,
        )
    }
}
@Composable
fun rightNumberText(
    text: String,
    modifier: Modifier = Modifier,
    rightNumberType: UiKitDefaultRow.RightNumberType
) {
    // PRIMARY and SECONDARY leave fontWeight null, so bodyMedium's weight applies; the other four
    // types force bold, and SECONDARY_BOLD differs from SECONDARY only in weight.
    val (color, fontWeight) = when (rightNumberType) {
        UiKitDefaultRow.RightNumberType.PRIMARY -> Pair(
            ThemeAccessors.uiKitColors.textPrimary,
            null
        )

        UiKitDefaultRow.RightNumberType.SECONDARY -> Pair(
            ThemeAccessors.uiKitColors.textSecondary,
            null
        )

        UiKitDefaultRow.RightNumberType.SECONDARY_BOLD -> Pair(
            ThemeAccessors.uiKitColors.textSecondary,
            FontWeight.Bold
        )

        UiKitDefaultRow.RightNumberType.DESTRUCTIVE -> Pair(
            ThemeAccessors.uiKitColors.negative,
            FontWeight.Bold
        )

        UiKitDefaultRow.RightNumberType.CONFIRMATION -> Pair(
            ThemeAccessors.uiKitColors.positive,
            FontWeight.Bold
        )

        UiKitDefaultRow.RightNumberType.WARNING -> Pair(
            ThemeAccessors.uiKitColors.warning,
            FontWeight.Bold
        )
    }

    // A non-null fontWeight passed here overrides the weight in the style; the caller's modifier
    // is applied only to this Text.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontWeight = fontWeight,
        style = ThemeAccessors.uiKitTypography.bodyMedium
    )
}

@Composable
fun rightText(
    text: String,
    rightTextType: UiKitDefaultRow.RightTextType
) {
    // Despite its name, style holds a Color that is passed as the Text color; the typography is
    // always bodyMedium.
    val style = when (rightTextType) {
        UiKitDefaultRow.RightTextType.PRIMARY -> ThemeAccessors.uiKitColors.textPrimary
        UiKitDefaultRow.RightTextType.DESTRUCTIVE -> ThemeAccessors.uiKitColors.negative
        UiKitDefaultRow.RightTextType.ACTION -> ThemeAccessors.uiKitColors.iconContent
    }

    // The Row wraps the right text, so the weighted title column beside it keeps the rest of the
    // row's width.
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = style,
            style = ThemeAccessors.uiKitTypography.bodyMedium
        )
    }
}

/**
 * The loading indicator and the default numberText icon are both 24.dp but are kept in separate
 * values, so either can change on its own.
 */
private val loadingIndicatorSize = 24.dp
private val defaultIconSize = 24.dp
