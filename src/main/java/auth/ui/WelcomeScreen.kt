/*
 * Shows the login welcome screen from a view model's state. WelcomeScreen passes the view model to
 * ViewModelScreen, collects its state and hands each snapshot to SheetContent. SheetContent draws
 * a full-size background image with a column on top, holding a support icon at the top and the
 * Body card at the bottom. Body shows the title and two buttons whose content comes only from the
 * state, so these composables keep no state of their own.
 */
package auth.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.banner.Icon
import app.home.state.UiKitButton
import app.ui.text.ViewModelScreen
import com.jalravo.driverapp.feature.login_v2.R
import login.LoginWelcomeViewModel
import ui.kit.theme.ThemeAccessors

@Composable
fun WelcomeScreen(viewModel: LoginWelcomeViewModel) {
    ViewModelScreen(viewModel = viewModel)
    // collectAsState recomposes SheetContent each time readOnlyState emits a new value.
    val state by viewModel.readOnlyState.collectAsState()
    SheetContent(state)
}

@Composable
private fun SheetContent(state: LoginWelcomeViewModel.LoginWelcomeState) {
    // Both the Box and the Column are direct children of the scaffold content, so they overlap.
    // The image is emitted first and lies underneath. Only the image Box applies the scaffold
    // padding.
    Scaffold { padding ->
        Box(modifier = Modifier
            .padding(padding)) {
            // FillBounds stretches the image to both dimensions regardless of aspect ratio. A null
            // contentDescription marks it as decorative for accessibility.
            Image(
                painterResource(R.drawable.welcome_image),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // The icon's click runs whatever supportCallback the current state carries.
            Icon(
                state.support,
                Modifier
                    .padding(horizontal = ThemeAccessors.uiKitDimensions.medium)
                    .padding(top = 42.dp)
                    .align(Alignment.End)
                    .clickable { state.supportCallback() }
            )
            Body(state)
        }
    }
}

@Composable
private fun Body(state: LoginWelcomeViewModel.LoginWelcomeState) {
    val theme = ThemeAccessors

    // Zero elevation keeps the card flat against the image, shaped only by the medium corner
    // shape.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = theme.uiKitDimensions.medium)
            .padding(bottom = 48.dp),
        shape = theme.uiKitShapes.materialShapes.medium,
        color = theme.uiKitColors.background,
        elevation = 0.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = state.welcomeTitle,
                modifier = Modifier
                    .padding(theme.uiKitDimensions.medium),
                style = theme.uiKitTypography.headingSmall
            )

            UiKitButton(
                uiKitButtonState = state.applyButtonState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = theme.uiKitDimensions.medium)
            )

            // The large top padding separates this button from the apply button above it.
            UiKitButton(
                uiKitButtonState = state.loginButtonState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = theme.uiKitDimensions.medium)
                    .padding(top = theme.uiKitDimensions.large)
                    .padding(bottom = theme.uiKitDimensions.medium)
            )
        }
    }
}
