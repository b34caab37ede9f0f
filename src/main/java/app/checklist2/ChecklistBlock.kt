/*
 * Builds a full-screen checklist screen from a BaseChecklistScreenState. A scrollable upper column
 * stacks an icon, a heading, an optional info banner and a caption, and the button section stays
 * pinned below it. Each section is a slot lambda whose default is built from the state by a
 * private factory, so a caller can replace one section and keep the others. Spacing, colors,
 * shapes and type all come from ThemeAccessors.
 */
package app.checklist2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.banner.ColorSpec
import app.banner.ComposeBoxedButton
import app.banner.Icon
import app.banner.IconState
import app.banner.IconStateV2
import app.home.state.UiKitButton
import app.ui.DefaultRow
import com.jalravo.driverapp.feature.checklist.R
import ui.kit.theme.ThemeAccessors

/**
 * The slot defaults are evaluated on each call and read from state, so changing a state field
 * changes the matching section. Passing title = null explicitly removes the banner even when
 * bannerInfo is set.
 */
@Composable
fun ChecklistLayout(
    state: BaseChecklistScreenState,
    modifier: Modifier = Modifier,
    image: @Composable ColumnScope.() -> Unit = imageSlot(state.icon),
    label: @Composable ColumnScope.() -> Unit = labelSlot(state.title),
    title: (@Composable ColumnScope.() -> Unit)? = titleSlot(state.bannerInfo),
    caption: @Composable ColumnScope.() -> Unit = captionSlot(state.content),
    button: @Composable ColumnScope.() -> Unit = buttonSlot(state)
) {
    Surface(
        color = ThemeAccessors.uiKitColors.background
    ) {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // weight(1f) gives this column only the height left after the button section is
            // measured. Long content therefore scrolls here instead of pushing the button off
            // screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top
            ) {
                image()
                label()
                // The banner slot is nullable, so it is invoked with a safe call. When it is null,
                // nothing is emitted and no banner padding is left behind.
                title?.invoke(this)
                caption()

            }

            // This sits outside the scrolling column, so the button section stays visible at the
            // bottom however long the content is.
            button()
        }
    }
}

/**
 * Draws the state icon at 88 dp, centered horizontally, with large top padding above it.
 */
@Composable
private fun imageSlot(iconState: IconState): @Composable ColumnScope.() -> Unit = {
    Icon(
        iconState,
        modifier = Modifier
            .padding(top = ThemeAccessors.uiKitDimensions.large)
            .align(Alignment.CenterHorizontally)
            .size(88.dp)
    )
}

// No banner is shown when there is no message.
@Composable
private fun titleSlot(message: String?): (@Composable ColumnScope.() -> Unit)? = if (message == null) {
    // Returning null instead of an empty lambda lets ChecklistLayout skip the slot entirely.
    null
} else {
    @Composable {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = ThemeAccessors.uiKitDimensions.large)
                .padding(horizontal = ThemeAccessors.uiKitDimensions.medium),
            shape = ThemeAccessors.uiKitShapes.materialShapes.medium,
            color = ThemeAccessors.colorTokens.background.info.subtle
        ) {
            Row(
                modifier = Modifier.padding(vertical = ThemeAccessors.uiKitDimensions.small)
            ) {
                // The info icon and the message share one Row. The end padding on the text keeps
                // wrapped lines off the banner edge.
                Icon(
                    IconStateV2(
                        id = R.drawable.uikit_ic_info_circle,
                        tint = ColorSpec.AttributeColor(R.attr.foreground_neutral_subtle_on_neutral_muted)
                    ),
                    modifier = Modifier.padding(all = ThemeAccessors.uiKitDimensions.small)
                )
                Text(
                    text = message,
                    modifier = Modifier.padding(end = ThemeAccessors.uiKitDimensions.small),
                    style = ThemeAccessors.uiKitTypography.bodyMedium
                )
            }
        }
    }
}

/**
 * The button is always drawn full width. The bottom row above it depends on two fields.
 */
@Composable
private fun buttonSlot(model: BaseChecklistScreenState): @Composable ColumnScope.() -> Unit = {
    ComposeBoxedButton {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            // Both conditions must hold for the row to show. If hideBottomSection is false but
            // bottomSection is null, nothing is drawn. If hideBottomSection is true, a non-null
            // section is hidden anyway.
            if (!model.hideBottomSection) {
                model.bottomSection?.let {
                    DefaultRow(it)
                }
            }

            UiKitButton(
                uiKitButtonState = model.buttonState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = ThemeAccessors.uiKitDimensions.medium),
            )
        }
    }
}

/**
 * wrapContentWidth sizes the text to its own width and align centers it, so a short caption sits
 * in the middle. A long caption wraps inside the horizontal padding.
 */
@Composable
private fun captionSlot(content: String): @Composable ColumnScope.() -> Unit = {
    Text(
        text = content,
        modifier = Modifier
            .wrapContentWidth()
            .padding(horizontal = ThemeAccessors.uiKitDimensions.medium)
            .align(Alignment.CenterHorizontally),
        style = ThemeAccessors.uiKitTypography.bodySmall
    )
}

/**
 * The heading fills the width and is center-aligned. Its large bottom padding separates it from
 * the banner or caption below.
 */
@Composable
private fun labelSlot(title: String): @Composable ColumnScope.() -> Unit = {
    val horizontalPadding = ThemeAccessors.uiKitDimensions.medium
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = horizontalPadding,
                top = ThemeAccessors.uiKitDimensions.small,
                end = horizontalPadding,
                bottom = ThemeAccessors.uiKitDimensions.large
            ),
        style = ThemeAccessors.uiKitTypography.headingXSmall,
        textAlign = TextAlign.Center
    )
}
