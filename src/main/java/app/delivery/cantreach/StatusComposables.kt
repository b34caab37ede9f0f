/*
 * Renders one step's status card from a WelreViaStepState. While loading, the card shows only a
 * centred spinner. Otherwise it shows a corner status icon, a central tinted icon with an optional
 * badge, and a label. One flag, showAction, is worked out once from state.enabled and the
 * override. It decides whether the Surface takes clicks, and it is passed as isSelected to every
 * color helper, so the card's tap target and its look change together.
 */
package app.delivery.cantreach

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.banner.Icon
import app.banner.IconState
import app.banner.drawSpinner as LoadingSpinner
import com.jalravo.driverapp.feature.welrevia.R
import ui.kit.theme.ThemeAccessors

/** Clickable card that shows either a loading spinner or the step's status icon, icon, optional badge and text. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StatusCard(
    state: WelreViaStepState,
    modifier: Modifier = Modifier,
    overrideSelectedIcon: Boolean = false,
) {
    // For example, enabled=true with override=false gives true, so the card is clickable and
    // tinted brand. Enabled=true with override=true gives false, so it is not clickable and every
    // tint is muted.
    val showAction = shouldShowAction(state, overrideSelectedIcon)
    Surface(
        onClick = { state.callback() },
        modifier = modifier,
        enabled = showAction,
        shape = RoundedCornerShape(ThemeAccessors.uiKitDimensions.small),
        color = ThemeAccessors.uiKitColors.surface,
        border = BorderStroke(1.dp, ThemeAccessors.colorTokens.border.neutral.subtle),
    ) {
        // Sizing the Box to its content's maximum intrinsic height gives the TopEnd status icon
        // and the centred column the same bounds to align within.
        Box(
            modifier = Modifier.height(IntrinsicSize.Max)
        ) {
            // The loading branch replaces the icon, badge and label entirely. The fixed 84dp row
            // gives the card its height while the spinner is shown.
            if (state.isLoading) {
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        modifier = Modifier.height(84.dp)
                    ) {
                        LoadingSpinner(
                            Modifier.align(Alignment.CenterVertically),
                            primaryContentColor(showAction)
                        )
                    }
                }

            } else {

                // This icon is drawn in the same Box as the column, so it overlays the card's
                // top-end corner rather than taking its own space.
                StatusIcon(
                    state.topIconType,
                    showAction,
                    Modifier.align(Alignment.TopEnd)
                )

                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The inner Box stacks the badge over the icon, with both aligned TopCenter.
                    Box {
                        TintedIcon(
                            iconRes = state.icon,
                            isSelected = showAction,
                            modifier = Modifier
                                .padding(
                                    top = ThemeAccessors.uiKitDimensions.medium,
                                    bottom = ThemeAccessors.uiKitDimensions.large
                                )
                                .size(36.dp)
                                .align(Alignment.TopCenter)
                        )

                        // The badge is centred like the icon, then its 50dp start padding pushes
                        // it to the right of centre, so it sits beside the top of the 36dp icon.
                        Caption(
                            state.timeLeft,
                            Modifier
                                .padding(top = ThemeAccessors.uiKitDimensions.small)
                                .align(Alignment.TopCenter)
                                .padding(start = 50.dp)
                        )
                    }

                    // The label uses surfaceColor, which resolves to the same brand or muted
                    // tokens as primaryContentColor.
                    Text(
                        text = state.text,
                        modifier = Modifier
                            .padding(bottom = ThemeAccessors.uiKitDimensions.medium)
                            .padding(horizontal = ThemeAccessors.uiKitDimensions.medium),
                        color = surfaceColor(showAction),
                        textAlign = TextAlign.Center,
                        style = ThemeAccessors.uiKitTypography.bodySmallBold
                    )
                }
            }
        }

    }
}

/**
 * The result is true only when the step is enabled and the override is off. Any other combination
 * gives false.
 */
private fun shouldShowAction(
    state: WelreViaStepState,
    overrideSelectedIcon: Boolean,
): Boolean = state.enabled && !overrideSelectedIcon

@Composable
private fun StatusIcon(
    topIconType: TopIconType,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
) {
    // Padding comes before size, so each top icon takes 32dp in total, with the 22dp icon inset by
    // 5dp on every side.
    val iconModifier = modifier.padding(5.dp).size(22.dp)
    when (topIconType) {
        // NONE emits nothing, which leaves the corner empty.
        TopIconType.NONE -> Unit
        // Only the tick uses secondaryContentColor, so it turns the positive color when selected
        // and muted otherwise.
        TopIconType.GREEN_TICK -> Icon(
            IconState(
                R.drawable.uikit_ic_check_circle_fill,
                tint = { secondaryContentColor(isSelected) },
            ),
            iconModifier
        )

        // The spinner in the corner takes the same brand or muted color as the main icon.
        TopIconType.LOADING -> LoadingSpinner(iconModifier, primaryContentColor(isSelected))
    }
}

@Composable
private fun TintedIcon(
    @DrawableRes iconRes: Int,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
) {
    // The tint is a lambda, so the color is resolved inside composition from the current theme.
    Icon(
        IconState(
            iconRes,
            tint = {
                primaryContentColor(isSelected)
            },
        ),
        modifier
    )
}


/** Small badge with the given text; nothing is shown when the text is null. */
@Composable
private fun Caption(
    text: String?,
    modifier: Modifier = Modifier,
) {
    // A null text returns before the Surface is emitted, so no empty badge is drawn.
    text ?: return
    Surface(
        modifier = modifier,
        shape = ThemeAccessors.uiKitShapes.materialShapes.small,
        color = ThemeAccessors.colorTokens.background.neutral.intense,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(
                horizontal = ThemeAccessors.uiKitDimensions.small,
                vertical = ThemeAccessors.uiKitDimensions.xSmall
            ),
            color = ThemeAccessors.colorTokens.foreground.neutral.intense.on.neutral.intense,
            fontWeight = FontWeight.Black
        )
    }
}

// region Internals
@Composable
private fun primaryContentColor(isSelected: Boolean): Color =
    if (isSelected) {
        // Selected content uses the brand foreground, and unselected content falls back to the
        // muted neutral foreground. The other two helpers share the same unselected token.
        ThemeAccessors.colorTokens.foreground.brand.normal.on.elevation.base
    } else {
        ThemeAccessors.colorTokens.foreground.neutral.muted.on.elevation.base
    }

@Composable
private fun secondaryContentColor(isSelected: Boolean): Color =
    if (isSelected) {
        // The positive color applies only in the selected state. Unselected ticks match the other
        // muted content.
        ThemeAccessors.uiKitColors.positive
    } else {
        ThemeAccessors.colorTokens.foreground.neutral.muted.on.elevation.base
    }

@Composable
private fun surfaceColor(isSelected: Boolean): Color =
    if (isSelected) {
        ThemeAccessors.colorTokens.foreground.brand.normal.on.elevation.base
    } else {
        ThemeAccessors.colorTokens.foreground.neutral.muted.on.elevation.base
    }
// endregion
