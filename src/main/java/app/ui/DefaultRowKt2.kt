/*
 * Builds the pieces of a default list row from a UiKitDefaultRowState: slot lambdas for the
 * leading, content, title and badge areas, plus one interaction modifier. Each slot builder
 * returns a composable lambda, or null when its area has nothing to show. The private render
 * functions choose what to draw by matching on the state's left, right, form-element and title
 * content. withRowActions picks a single modifier: a selection role when a form element is
 * present, otherwise a click, a combined click or merged semantics. Colors come from
 * ThemeAccessors, and string tint names are resolved through its color tokens.
 */
package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.jalravo.common.ui.UiKitDefaultRow.FormElementType
import com.jalravo.common.ui.UiKitDefaultRow.TitleType
import ui.kit.theme.ThemeAccessors

/**
 * Illustration badges use the large size and images the small one; icons pass no size.
 */
private val largeIconSize = 48.dp
private val smallIconSize = 28.dp

/**
 * Only StartContent.Hidden gives null, so Blank still gets a slot and draws a loading placeholder.
 */
fun UiKitDefaultRowState.leadingSlot(): (@Composable RowScope.() -> Unit)? {
    return if (leftContent != StartContent.Hidden) {
        { renderLeadingContent(this@leadingSlot) }
    } else {
        null
    }
}

/**
 * A null token name yields null, which lets callers fall back to their own default color;
 * otherwise the result is whatever findToken returns for the name.
 */
@Composable
private fun String?.resolveColor(): Color? {
    return this?.let { ThemeAccessors.colorTokens.findToken(it) }
}

/**
 * Never null: the right-hand content is emitted first and the selection control after it, inside
 * the same RowScope.
 */
fun UiKitDefaultRowState.contentSlot(): @Composable RowScope.() -> Unit {
    return {
        renderIconContent(this@contentSlot)
        renderSelectionControl(this@contentSlot)
    }
}

@OptIn(ExperimentalFoundationApi::class)
fun Modifier.withRowActions(
    state: UiKitDefaultRowState,
    onClickAction: (() -> Unit)?,
    onLongClickAction: (() -> Unit)?,
): Modifier {
    // The form element type is tested before the callbacks, so rows with a radio button, checkbox
    // or toggle never get onLongClickAction. For example, a TOGGLE row with both actions becomes
    // toggleable and drops the long click. A null onClickAction still gives a selectable or
    // toggleable row whose click does nothing.
    return when {
        state.formElement?.type == FormElementType.RADIO_BUTTON -> selectable(
            selected = state.isFormElementChecked,
            enabled = state.isFormElementEnabled,
            role = Role.RadioButton,
            onClick = { onClickAction?.invoke() },
        )

        state.formElement?.type == FormElementType.CHECKBOX -> selectable(
            selected = state.isFormElementChecked,
            enabled = state.isFormElementEnabled,
            role = Role.Checkbox,
            onClick = { onClickAction?.invoke() },
        )

        state.formElement?.type == FormElementType.TOGGLE -> toggleable(
            value = state.isFormElementChecked,
            enabled = state.isFormElementEnabled,
            role = Role.Switch,
            onValueChange = { onClickAction?.invoke() },
        )

        // This branch is reached only with no recognised form element and both callbacks present.
        onClickAction != null && onLongClickAction != null -> combinedClickable(
            onClick = onClickAction,
            onLongClick = onLongClickAction,
        )

        onClickAction != null -> clickable(onClick = onClickAction)
        // Without any action the row's children are still merged into one semantics node
        else -> semantics(mergeDescendants = true) { }
    }
}

fun UiKitDefaultRowState.titleSlot(): (@Composable ColumnScope.() -> Unit)? {
    // A null or empty subtitle gives null; "Details" gives a slot drawing it with the subtitle
    // type.
    return if (titleContent.subtitle.isNullOrEmpty().not()) {
        {
            subtitleText(
                text = titleContent.subtitle,
                subtitleType = titleContent.subtitleType,
            )
        }
    } else {
        null
    }
}

fun UiKitDefaultRowState.badgeSlot(): (@Composable ColumnScope.() -> Unit)? {
    // Any non-null title yields a slot, even "", and renderButtonContent then draws nothing for
    // the empty string.
    return if (titleContent.title != null) {
        { renderButtonContent(this@badgeSlot) }
    } else {
        null
    }
}

@Composable
private fun renderLeadingContent(state: UiKitDefaultRowState) {
    when (val leftContent = state.leftContent) {
        StartContent.Hidden -> Unit

        is StartContent.Icon -> {
            // An explicit tint token takes precedence over the color derived from the icon type.
            val tint = leftContent.iconTint.resolveColor() ?: leftContent.type.iconColor()
            numberText(leftContent.icon, color = tint)
        }

        is StartContent.IllustrationBadge -> numberText(
            number = leftContent.icon,
            size = largeIconSize,
        )

        is StartContent.Image -> numberText(
            number = leftContent.icon,
            size = smallIconSize,
        )

        StartContent.Blank -> loadingLeftElement()
        is StartContent.Number -> leftNumberText(
            text = leftContent.number,
            leftNumberType = leftContent.type,
        )
    }
}

@Composable
private fun renderSelectionControl(state: UiKitDefaultRowState) {
    when (val formElement = state.formElement) {
        null -> Unit
        else -> when (formElement.type) {
            FormElementType.CHECKBOX -> checkboxRightElement(formElement.checked, formElement.enabled) {
                formElement.toggleAction?.invoke(state)
            }

            FormElementType.RADIO_BUTTON -> radioRightElement(formElement.checked, formElement.enabled) {
                formElement.toggleAction?.invoke(state)
            }

            FormElementType.TOGGLE -> switchRightElement(formElement.checked, formElement.enabled) {
                formElement.toggleAction?.invoke(state)
            }

            else -> Unit
        }
    }
}

@Composable
private fun renderIconContent(state: UiKitDefaultRowState) {
    // A number gets 12 dp of top padding only when state.isFormElementEmpty is true, otherwise
    // none.
    when (val rightContent = state.rightContent) {
        is EndContent.Icon -> rightIcon(rightContent.icon, rightContent.type, rightContent.iconTint.resolveColor())
        is EndContent.Number -> rightNumberText(
            text = rightContent.number,
            modifier = Modifier.padding(top = if (state.isFormElementEmpty) 12.dp else 0.dp),
            rightNumberType = rightContent.type,
        )

        is EndContent.Text -> rightText(rightContent.text, rightContent.type)
        EndContent.Blank -> Unit
    }
}

@Composable
private fun renderButtonContent(state: UiKitDefaultRowState) {
    if (state.titleContent.title?.isNotEmpty() == true) {
        // Each title type maps to a theme color, with ACTION using iconContent; only LARGE also
        // overrides the text style, with headingLarge.
        when (state.titleContent.titleType) {
            TitleType.PRIMARY -> titleText(
                state = state,
                color = ThemeAccessors.uiKitColors.textPrimary,
            )

            TitleType.SECONDARY -> titleText(
                state = state,
                color = ThemeAccessors.uiKitColors.textSecondary,
            )

            TitleType.ACTION -> titleText(
                state = state,
                color = ThemeAccessors.uiKitColors.iconContent,
            )

            TitleType.DESTRUCTIVE -> titleText(
                state = state,
                color = ThemeAccessors.uiKitColors.negative,
            )

            TitleType.LARGE -> titleText(
                state = state,
                textStyle = ThemeAccessors.uiKitTypography.headingLarge,
                color = ThemeAccessors.uiKitColors.textPrimary,
            )
        }
    }
}
