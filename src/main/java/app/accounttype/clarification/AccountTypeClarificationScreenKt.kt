/*
 * Renders an account-type clarification screen from a state object and connects it to a presenter.
 * route collects the presenter's readOnlyState as Compose state, so each new value recomposes
 * screen, and separately consumes actionsFlow to call navigation callbacks. screen draws a top
 * bar, a scrollable body of image, texts and two divided rows, and a button below the scrolling
 * area.
 */
package app.accounttype.clarification

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.Image
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.banner.ButtonWithState
import app.banner.OrderTopBar
import app.manualreview.AccountTypePresenter
import app.ui.DefaultRow
import ui.kit.theme.ThemeAccessors
import cyrator.dividerThickness

@Composable
fun screen(
    state: AccountTypeClarificationScreenState,
    goBack: () -> Unit,
) {
    // Remembered across recompositions, so the scroll position survives new state values from the
    // presenter.
    val scrollState = rememberScrollState()
    Scaffold(
        topBar = { OrderTopBar(title = state.screenTitle, goBack = goBack) },
        backgroundColor = ThemeAccessors.uiKitColors.background,
        content = { paddingValue ->
            Column(Modifier.padding(paddingValue)) {
                // weight(1f) gives the scrolling body all height left over after the button, so
                // verticalScroll gets a bounded height and the button stays visible.
                Column(Modifier.weight(1f).verticalScroll(scrollState)) {
                    Image(
                        painter = painterResource(state.imageDrawable),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth().padding(ThemeAccessors.uiKitDimensions.medium),
                        contentScale = ContentScale.Crop,
                    )
                    Text(
                        text = state.title,
                        modifier = Modifier.padding(horizontal = ThemeAccessors.uiKitDimensions.medium),
                        style = ThemeAccessors.uiKitTypography.headingMedium,
                    )
                    // The padding calls add up: medium on top, large at the bottom, and medium on
                    // each side.
                    Text(
                        text = state.description,
                        modifier = Modifier
                            .padding(top = ThemeAccessors.uiKitDimensions.medium)
                            .padding(bottom = ThemeAccessors.uiKitDimensions.large)
                            .padding(horizontal = ThemeAccessors.uiKitDimensions.medium),
                        style = ThemeAccessors.uiKitTypography.bodyMedium,
                    )
                    // The three dividers sit above, between and below the two rows.
                    divider()
                    DefaultRow(state.mainAccountRowState)
                    divider()
                    DefaultRow(state.subsAccountRowState)
                    divider()
                }
                // Sits outside the weighted column, so it is laid out after the body and does not
                // scroll with it.
                ButtonWithState(state.buttonState)
            }
        },
    )
}

@Composable
fun route(
    viewModel: AccountTypePresenter,
    goToZalmeRix: () -> Unit,
    goToCreateSubsAccount: () -> Unit,
    goBack: () -> Unit,
) {
    // Reads the current value at first composition, then recomposes on each emission.
    val state by viewModel.readOnlyState.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Navigation actions are only handled while the screen is resumed
    LaunchedEffect(lifecycleOwner) {
        // Collection starts on reaching RESUMED and is cancelled when the lifecycle drops below
        // it, restarting on the next resume, so nothing is collected in between.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.actionsFlow.collect {
                when (it) {
                    AccountTypePresenter.Action.ZalmeRix -> goToZalmeRix()
                    AccountTypePresenter.Action.CreateSubsAccount -> goToCreateSubsAccount()
                }
            }
        }
    }

    screen(state, goBack = goBack)
}

/**
 * Gives all three dividers one style: medium inset on both sides, the subtle neutral border colour
 * and dividerThickness.
 */
@Composable
private fun divider() {
    Divider(
        modifier = Modifier.padding(horizontal = ThemeAccessors.uiKitDimensions.medium),
        color = ThemeAccessors.colorTokens.border.neutral.subtle,
        thickness = dividerThickness,
    )
}
