/*
 * Renders a check-in prompt screen whose content comes entirely from a view model's ScreenState.
 * showCheckIn hooks the view model up through ViewModelScreen, collects its readOnlyState flow and
 * hands each snapshot to renderScreen, so every state change recomposes the layout. renderScreen
 * stacks a scrollable column (illustration card, tag, heading, body, bulleted tips, footer) above
 * a fixed bottom area. The single shouldShowSettingsButton flag chooses both the card's picture (a
 * static drawable, or the animated image from renderScanningIcon) and whether the bottom area
 * holds the settings button or only a spacer.
 */
package app.orders.agerestricted

import ui.kit.theme.ThemeAccessors
import app.checkin.nfc.AlnoVelPromptViewModel
import app.util.AndroidVersionChecker.supportsImageDecoder
import app.ui.text.ViewModelScreen
import app.ui.text.bulletSpanStyle
import ui.tags.TagFromState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.size.Scale
import com.jalravo.driverapp.evtania.R
import ui.appbar.UiKitAppBar
import app.banner.ButtonWithState

@Composable
private fun renderScreen(screenState: AlnoVelPromptViewModel.ScreenState) {
    // Remembered so the scroll position survives recomposition when a new ScreenState arrives.
    val scrollState = rememberScrollState()
    Scaffold(
        modifier = Modifier.statusBarsPadding().navigationBarsPadding(),
        topBar = { UiKitAppBar(screenState.topBarState) },
    ) { paddingValues: PaddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues).fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1F) gives this column all height left over after the bottom area, so only
            // this content scrolls while the settings button stays pinned below; verticalScroll
            // comes after weight so the scroll container gets that bounded height.
            Column(
                modifier = Modifier
                    .padding(ThemeAccessors.uiKitDimensions.medium)
                    .weight(1F)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(ThemeAccessors.uiKitDimensions.large))
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(ThemeAccessors.uiKitShapes.materialShapes.medium)
                        .background(ThemeAccessors.uiKitColors.surface)
                        .border(
                            BorderStroke(1.dp, ThemeAccessors.colorTokens.border.neutral.subtle),
                            RoundedCornerShape(8.dp),
                        ),
                    content = {
                        val illustrationModifier = Modifier.fillMaxWidth().height(163.dp).padding(top = 28.dp)
                        when {
                            // True shows the static check-in picture, false the animated scanning
                            // image; both use illustrationModifier, so the card keeps the same
                            // 163dp height with 28dp top padding in either case.
                            screenState.shouldShowSettingsButton -> {
                                Image(
                                    painter = painterResource(id = R.drawable.restaurant_check_in_illustration),
                                    contentDescription = null,
                                    modifier = illustrationModifier,
                                )
                            }

                            else -> {
                                renderScanningIcon(modifier = illustrationModifier)
                            }
                        }
                    },
                )
                Spacer(modifier = Modifier.height(ThemeAccessors.uiKitDimensions.large))
                // The tag sits between the card and the heading and is drawn from its own state
                // object in ScreenState.
                TagFromState(screenState.tagState)
                Spacer(modifier = Modifier.height(ThemeAccessors.uiKitDimensions.regular))
                Text(
                    text = screenState.heading,
                    style = ThemeAccessors.uiKitTypography.headingSmall,
                )
                Spacer(modifier = Modifier.height(ThemeAccessors.uiKitDimensions.regular))
                Text(
                    text = screenState.body,
                    style = ThemeAccessors.uiKitTypography.bodyMedium,
                )
                Spacer(modifier = Modifier.height(ThemeAccessors.uiKitDimensions.large))
                Text(
                    text = screenState.tipsHeading,
                    style = ThemeAccessors.uiKitTypography.headingXSmall,
                )
                Spacer(modifier = Modifier.height(ThemeAccessors.uiKitDimensions.regular))
                val tipsText =
                    buildAnnotatedString {
                        // Each tip is prefixed with two spaces, a bullet and two spaces, then
                        // styled by bulletSpanStyle; no separator is added between tips, so ["A",
                        // "B"] builds "  •  A  •  B" and any line breaks come from the span style
                        // or the tip strings. An empty list yields empty text, but the Text below
                        // is still laid out.
                        screenState.tips.forEach { tip ->
                            withStyle(bulletSpanStyle()) {
                                append("  •  ")
                                append(tip)
                            }
                        }
                    }
                Text(
                    text = tipsText,
                    style = ThemeAccessors.uiKitTypography.bodyMedium,
                )
                Spacer(modifier = Modifier.height(ThemeAccessors.uiKitDimensions.large))
                Text(
                    text = screenState.footer,
                    style = ThemeAccessors.uiKitTypography.bodyMedium,
                )
            }
            // The settings button is shown only together with the static picture; otherwise a
            // medium spacer keeps a bottom margin under the scrolling content.
            if (screenState.shouldShowSettingsButton) {
                ButtonWithState(screenState.openSettingsButton)
            } else {
                Spacer(modifier = Modifier.height(ThemeAccessors.uiKitDimensions.medium))
            }
        }
    }
}

@Composable
public fun showCheckIn(viewModel: AlnoVelPromptViewModel) {
    ViewModelScreen(viewModel)
    // collectAsState subscribes to readOnlyState and reading value makes this function recompose,
    // passing the fresh snapshot down, whenever the flow emits.
    val screenState = viewModel.readOnlyState.collectAsState().value
    renderScreen(screenState = screenState)
}

@Composable
private fun renderScanningIcon(modifier: Modifier) {
    // The same context builds both the loader and the image request below.
    val context = LocalContext.current

    // ImageLoader that decodes GIFs with ImageDecoder where supported and with GifDecoder otherwise.
    val imageLoader =
        remember {
            // remember without keys builds the loader once while this composable stays in the
            // composition, instead of a new loader on every recomposition; it keeps the context
            // captured at that first build.
            ImageLoader
                .Builder(context)
                .components {
                    if (supportsImageDecoder()) {
                        add(ImageDecoderDecoder.Factory())
                    } else {
                        add(GifDecoder.Factory())
                    }
                }.build()
        }

    // The request loads the check_in_scanning drawable through the custom loader, and Scale.FIT
    // keeps the whole image inside the box the caller passes in, 163dp tall from
    // illustrationModifier.
    Image(
        painter =
        rememberAsyncImagePainter(
            model =
            ImageRequest
                .Builder(context)
                .data(R.drawable.check_in_scanning)
                .scale(
                    scale = Scale.FIT,
                ).build(),
            imageLoader = imageLoader,
        ),
        contentDescription = null,
        modifier =
        modifier
            .fillMaxWidth(),
    )
}
