/*
 * Renders a scrolling self-help screen from a view model's screen state. showSelfHelpContent
 * registers the view model, collects its read-only state and passes each snapshot to renderScreen.
 * renderScreen fills a base layout with a top bar carrying the title and close action, the call
 * button state, and a centered column of badge, header, body, tips card and footer. renderTips
 * draws the tips as a bordered card with a title and one check-icon row per tip. Spacing, type
 * styles and colors all come from ThemeAccessors, so the layout follows the theme.
 */
package app.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.banner.Icon
import app.banner.ColorSpec
import app.banner.IconStateV2
import app.banner.OrderTopBar
import app.camera.capture.BaseScreen
import app.selfhelp.leaveorder.WelreViaViewModel
import ui.kit.theme.ThemeAccessors
import app.ui.text.ViewModelScreen
import com.jalravo.driverapp.feature.selfhelp.R

/**
 * Width and height are set together so the badge fills a fixed square, whatever the drawable's own
 * size.
 */
private val badgeWidth = 88.dp
private val badgeHeight = 88.dp

@Composable
internal fun showSelfHelpContent(viewModel: WelreViaViewModel) {
    ViewModelScreen(viewModel)
    // collectAsState subscribes during composition, and unwrapping the value makes this function
    // recompose whenever the state changes.
    val viewState = unwrapScreenState(viewModel.readOnlyState.collectAsState())
    renderScreen(viewState)
}

private fun unwrapScreenState(state: State<WelreViaViewModel.ScreenState>): WelreViaViewModel.ScreenState {
    return state.value
}

@Composable
private fun renderScreen(screenState: WelreViaViewModel.ScreenState) {
    // The content lambda's argument is applied as padding on the column, so the content is offset
    // by whatever space BaseScreen reserves around it.
    BaseScreen(
        {
            OrderTopBar(screenState.title, goBack = screenState.close)
        },
        screenState.callButtonState,
    ) {
        // Modifier order matters here: the padding comes after verticalScroll, so it sits inside
        // the scrolled content and scrolls with it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(it),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A spacer with only top padding has no content, so its height equals that padding;
            // every vertical gap on this screen uses this pattern.
            Spacer(Modifier.padding(top = ThemeAccessors.uiKitDimensions.large))
            // A null contentDescription marks the badge as decorative for accessibility services.
            Image(
                painterResource(R.drawable.uikit_illustration_badge_support),
                contentDescription = null,
                modifier = Modifier.width(badgeWidth).height(badgeHeight),
            )
            Spacer(Modifier.padding(top = ThemeAccessors.uiKitDimensions.medium))
            // The header and body are centered text, unlike the footer below.
            Text(
                screenState.header,
                Modifier.padding(horizontal = ThemeAccessors.uiKitDimensions.medium),
                textAlign = TextAlign.Center,
                style = ThemeAccessors.uiKitTypography.headingSmall,
            )
            Spacer(Modifier.padding(top = ThemeAccessors.uiKitDimensions.medium))
            Text(
                screenState.body,
                Modifier.padding(horizontal = ThemeAccessors.uiKitDimensions.medium),
                textAlign = TextAlign.Center,
                style = ThemeAccessors.uiKitTypography.bodyMedium,
            )
            Spacer(Modifier.padding(top = ThemeAccessors.uiKitDimensions.medium))
            // The tips title becomes the card title above the tip list.
            renderTips(screenState.tipsTitle, screenState.tips)
            Spacer(Modifier.padding(top = ThemeAccessors.uiKitDimensions.medium))
            // With no textAlign, the footer's lines keep the default start alignment, even though
            // the column centers the text box.
            Text(
                screenState.footer,
                Modifier.padding(horizontal = ThemeAccessors.uiKitDimensions.medium),
                style = ThemeAccessors.uiKitTypography.bodyMedium,
            )
        }
    }
}

@Composable
private fun renderTips(title: String, tips: List<String>) {
    // The horizontal padding insets the card first; the clip then applies the theme's medium
    // shape, the background fills that clipped area, and the border is drawn with its own 8 dp
    // rounded shape.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ThemeAccessors.uiKitDimensions.medium)
            .clip(ThemeAccessors.uiKitShapes.materialShapes.medium)
            .background(ThemeAccessors.uiKitColors.surface)
            .border(BorderStroke(1.dp, ThemeAccessors.colorTokens.border.neutral.subtle), RoundedCornerShape(8.dp)),
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = ThemeAccessors.uiKitDimensions.medium),
        ) {
            Spacer(Modifier.padding(top = ThemeAccessors.uiKitDimensions.large))
            Text(
                title,
                Modifier.align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = ThemeAccessors.uiKitTypography.headingSmall,
            )
            Spacer(Modifier.padding(top = ThemeAccessors.uiKitDimensions.small))
            // Each tip adds a small gap and an icon row, so an empty list still leaves a card with
            // the title and its spacers.
            tips.forEach { tip ->
                Spacer(Modifier.padding(top = ThemeAccessors.uiKitDimensions.xSmall))
                Row {
                    // The tint is given as a theme attribute reference rather than a fixed color.
                    Icon(
                        IconStateV2(
                            R.drawable.uikit_ic_check_circle_fill,
                            tint = ColorSpec.AttributeColor(R.attr.foreground_positive_subtle_on_elevation_base),
                        ),
                    )
                    Spacer(Modifier.padding(start = ThemeAccessors.uiKitDimensions.small))
                    Text(tip, style = ThemeAccessors.uiKitTypography.bodySmall)
                }
            }
            Spacer(Modifier.padding(top = ThemeAccessors.uiKitDimensions.large))
        }
    }
}
