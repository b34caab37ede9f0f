/*
 * Draws the photo-taking screen in the dark theme by collecting the view model's state and
 * layering an overlay column over the capture content inside a Box. The overlay holds the app bar,
 * the order number, and a pill with the state's message text. Because a Box stacks its children in
 * the order given, the capture content is drawn first and the overlay on top of it.
 */
package app.camera

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.components.Pill
import app.camera.capture.TakePhotoContent
import app.photo.confirm.TakePhotoViewModel
import app.ui.text.ViewModelScreen
import ui.appbar.UiKitAppBar
import ui.kit.theme.ThemeAccessors
import ui.kit.theme.ThemeVariant
import app.theme2.UiKitColors
import ui.kit.theme.ProvideUiKitTheme

@Composable
fun StateScreen(viewModel: TakePhotoViewModel) {
	ViewModelScreen(viewModel)

	val state by
			viewModel.readOnlyState
					.collectAsState()

	StateScreenContent(state)
}

@Composable
private fun StateScreenContent(state: TakePhotoViewModel.State) {
	ProvideUiKitTheme(
		theme = ThemeVariant.DARK
	) {
		Scaffold {
			Box(Modifier.padding(it)) {
				TakePhotoContent(
					state .takePhotoState
				)

				// The overlay spans the full width and the top 80% of the box with a transparent
				// background, so the capture content stays visible behind it.
				Column(
					modifier = Modifier
							.fillMaxWidth()
							.fillMaxHeight(0.8f)
							.background(Color.Transparent),
					verticalArrangement = Arrangement.Top
				) {
					UiKitAppBar(
						state .appBarState,
						Modifier.padding(top = ThemeAccessors.uiKitDimensions.large)
					)

					showOrderNumber(
						state .orderNumber,
						Modifier.align(Alignment.CenterHorizontally)
					)

					// Takes all leftover height, pushing the pill to the bottom of the 80% overlay
					// rather than the bottom of the screen.
					Spacer(Modifier.weight(1f))

					Pill(
						getBoxColor(),
						Modifier
								.align(Alignment.CenterHorizontally)
								.padding(bottom = ThemeAccessors.uiKitDimensions.small)
					) {
						Text(
							text = state . message,
							modifier = Modifier
									.padding(vertical = ThemeAccessors.uiKitDimensions.medium)
									.padding(horizontal = ThemeAccessors.uiKitDimensions.small),
							color = ThemeAccessors.uiKitColors.textPrimary,
							textAlign = TextAlign.Center,
							style = ThemeAccessors.uiKitTypography.bodySmallBold
						)
					}
				}
			}
		}
	}
}
