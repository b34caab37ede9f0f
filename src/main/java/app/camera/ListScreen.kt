/*
 * Shows a captured photo for confirmation under the dark theme. The view model's state flow is
 * collected into Compose state. While that state is null a spinner is shown; otherwise the image
 * at the state's uri fills most of the screen above a row holding the use-photo and retake-photo
 * buttons. Back presses are consumed with no action, so the system back gesture does not leave
 * this screen.
 */
package app.camera

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.banner.CenteredLoadingSpinner
import app.photo.confirm.ConfirmPhotoViewModel
import app.ui.text.ViewModelScreen
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.home.state.UiKitButton
import ui.kit.theme.ThemeAccessors
import ui.kit.theme.ThemeVariant
import app.theme2.UiKitColors
import ui.kit.theme.ProvideUiKitTheme

@Composable
internal fun ListScreen(viewModel: ConfirmPhotoViewModel) {
	ViewModelScreen(viewModel)

	val item by
			viewModel.readOnlyState
					.collectAsState()

	ListScreenContent(item)

	/**
	 * Disable the back button.
	 */
	BackHandler { /* No action on back */ }
}

@Composable
private fun ListScreenContent(item: ConfirmPhotoViewModel.State?) {
	ProvideUiKitTheme(
			theme = ThemeVariant.DARK
	) {
		// A null state shows only the spinner, still inside the dark theme.
		if (item == null) {
			CenteredLoadingSpinner()
		} else {
			Scaffold {
				// The Scaffold's content padding is applied so the column is not drawn under its
				// bars.
				Column(
					modifier = Modifier.padding(it),
					verticalArrangement = Arrangement.Top,
				) {
					// The image takes 85% of the column's height. The row measured after it fills
					// what is left, about 15% minus its own padding.
					AsyncImage(
						model = ImageRequest.Builder(LocalContext.current)
								.data(item.uri)
								.crossfade(true)
								.build(),
						contentDescription = null,
						modifier = Modifier
								.background(ThemeAccessors.uiKitColors.background)
								.fillMaxWidth()
								.fillMaxHeight(0.85f)
					)

					Row(
						modifier = Modifier
								.padding(ThemeAccessors.uiKitDimensions.xSmall)
								.fillMaxWidth()
								.fillMaxHeight()
								.background(ThemeAccessors.uiKitColors.surface)
					) {
						UiKitButton(uiKitButtonState = item.usePhotoButton)

						// The weighted spacer takes all free width, pushing the two buttons to
						// opposite ends of the row.
						Spacer(Modifier.weight(1f))

						UiKitButton(uiKitButtonState = item.retakePhotoButton)
					}
				}
			}
		}
	}
}
