/*
 * Renders the rebound screen for a ReboundPresenter. RiderScreen collects two presenter flows, one
 * for the optional time dialog and one for the screen body, and routes system back presses to the
 * presenter. The body shows a spinner while loading. A valid state shows the app bar, the
 * confirmation button, the title, the subtitle, the address section and the return-now and
 * return-later rows, and each row's info text appears only while that row is checked.
 */
package app.quaronex

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import ui.appbar.UiKitAppBar
import app.banner.CenteredLoadingSpinner
import app.banner.quaroNex
import app.camera.capture.BaseScreen
import app.rebound2.ReboundPresenter
import app.rebound2.ReboundPresenter.ReboundState
import app.ui.DefaultRow
import app.cyvavia.ui.Section
import app.ui.text.ViewModelScreen
import ui.kit.theme.ThemeAccessors

object RiderScreenContent {
  /**
   * Lays out the valid state inside BaseScreen. The column scrolls vertically and applies the
   * padding values after verticalScroll, so the inset is part of the scrolled content.
   */
  @Composable
  private fun renderRiderSection(state: ReboundState.ValidState) {
    BaseScreen(
      topBarContent = { UiKitAppBar(state.appTopBar) },
      primaryButtonState = state.confirmationButton,
      content = { paddingValues ->
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(paddingValues),
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          Spacer(modifier = Modifier.height(ThemeAccessors.uiKitDimensions.small))

          Text(
            text = state.title,
            modifier = Modifier
              .fillMaxWidth()
              .padding(horizontal = ThemeAccessors.uiKitDimensions.medium),
            textAlign = TextAlign.Start,
            style = ThemeAccessors.uiKitTypography.headingMedium
          )

          Text(
            text = state.subtitle,
            modifier = Modifier
              .fillMaxWidth()
              .padding(horizontal = ThemeAccessors.uiKitDimensions.medium),
            color = ThemeAccessors.uiKitColors.textSecondary,
            textAlign = TextAlign.Start,
            style = ThemeAccessors.uiKitTypography.headingXSmall
          )

          quaroNex(
            modifier = Modifier
              .fillMaxWidth()
              .padding(ThemeAccessors.uiKitDimensions.medium)
          ) {
            Section(state.addressState)
          }

          Column(
            modifier = Modifier
              .background(ThemeAccessors.uiKitColors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
          ) {
            DefaultRow(state = state.returnNow)

            // The info text shows only when the row's form element exists and is checked, because
            // a null form element compares as not true. The two rows are checked independently
            // here, so if both were checked both texts would appear.
            if (state.returnNow.formElement?.checked == true) {
              Text(
                text = state.returnNowInfo,
                modifier = Modifier
                  .padding(horizontal = ThemeAccessors.uiKitDimensions.small)
                  .padding(bottom = ThemeAccessors.uiKitDimensions.large),
                style = ThemeAccessors.uiKitTypography.bodyMedium
              )
            }

            DefaultRow(state = state.returnLater)

            if (state.returnLater.formElement?.checked == true) {
              Text(
                text = state.returnLaterInfo,
                modifier = Modifier
                  .padding(horizontal = ThemeAccessors.uiKitDimensions.small)
                  .padding(bottom = ThemeAccessors.uiKitDimensions.large),
                style = ThemeAccessors.uiKitTypography.bodyMedium
              )
            }
          }
        }
      }
    )
  }


  @Composable
  private fun renderState(state: ReboundState) {
    // Loading shows a centred spinner; only ValidState renders the screen body.
    when (state) {
      ReboundState.Loading -> CenteredLoadingSpinner()
      is ReboundState.ValidState -> renderRiderSection(state)
    }
  }

  @Composable
  fun RiderScreen(
    viewModel: ReboundPresenter
  ) {
    ViewModelScreen(
      viewModel = viewModel
    )

    // readOnlyState drives the screen body, while the flow named state drives the dialog.
    // collectAsState recomposes whenever either flow emits.
    val state = viewModel.readOnlyState.collectAsState()
    val dialogState = viewModel.state.collectAsState()

    // Composed before the screen body on each recomposition; a null dialog state draws nothing.
    ReboundTimeDialog.renderDialog(dialogState.value)
    renderState(state.value)
    // While composed, BackHandler intercepts system back and calls backPressed in place of the
    // default back navigation.
    BackHandler(
      onBack = { viewModel.backPressed() }
    )
  }
}
