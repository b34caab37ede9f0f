/*
 * Draws a selfie-check screen from SelfieCheckPresenter. ZalmeRixScreen calls ViewModelScreen,
 * collects readOnlyState and passes each ScreenState to renderScreen. renderScreen puts an app bar
 * above a scrolling column with an icon, a title and a subtitle. Below them come an optional tag
 * row for the automated check and a DefaultRow for manual review. A tap on the tag row goes
 * through onTagRowClick to the row state's own onClickAction, so these composables keep no state
 * of their own.
 */
package app.accounttype.clarification

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import ui.appbar.UiKitAppBar
import app.ui.text.ViewModelScreen
import ui.tags.TagFromState
import ui.tags.UIKitTagState
import ui.kit.theme.ThemeAccessors
import app.ui.UiKitDefaultRowState
import app.ui.DefaultRow
import app.manualreview.SelfieCheckPresenter
import com.jalravo.driverapp.feature.confirmidentityv2.R

/**
 * Puts a tag, a title and a subtitle in a column on the left and a chevron on the right. A null
 * title or subtitle still takes up a line, drawn as empty text.
 */
@Composable
private fun renderTagRow(tagState: UIKitTagState, uiKitDefaultRowState: UiKitDefaultRowState) {
    // The whole full-width surface is the click target, so a tap anywhere in the row runs
    // onTagRowClick, not only a tap on the chevron.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onTagRowClick(uiKitDefaultRowState) },
    ) {
        Row(
            modifier = Modifier
                .padding(
                    vertical = ThemeAccessors.uiKitDimensions.medium,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The column sets the text's horizontal padding per child, so the tag and both texts
            // share the same left inset.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TagFromState(tagState, modifier = Modifier.padding(horizontal = ThemeAccessors.uiKitDimensions.medium))
                Text(
                    uiKitDefaultRowState.title.orEmpty(),
                    modifier = Modifier
                        .padding(horizontal = ThemeAccessors.uiKitDimensions.medium),
                    style = ThemeAccessors.uiKitTypography.headingSmall,
                )
                Text(
                    uiKitDefaultRowState.subtitle.orEmpty(),
                    modifier = Modifier
                        .padding(horizontal = ThemeAccessors.uiKitDimensions.medium),
                    color = ThemeAccessors.uiKitColors.textSecondary,
                    style = ThemeAccessors.uiKitTypography.bodyMedium,
                )
            }
            // The chevron has no content description. It is centred vertically against the text
            // column, however tall that column grows.
            Icon(
                painterResource(R.drawable.uikit_ic_chevron_right),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        end = ThemeAccessors.uiKitDimensions.medium,
                    )
                    .align(Alignment.CenterVertically)
                    .size(ThemeAccessors.uiKitDimensions.large),
                tint = ThemeAccessors.uiKitColors.iconSurface,
            )
        }
    }
}

private fun onTagRowClick(uiKitDefaultRowState: UiKitDefaultRowState) {
    // A null onClickAction makes the tap do nothing. Otherwise the action receives the same row
    // state that was drawn, so it can read that row's fields.
    uiKitDefaultRowState.onClickAction?.invoke(uiKitDefaultRowState)
}

/**
 * Public wrapper around the private renderTagRow; renderScreen uses it for the automated-check
 * row.
 */
@Composable
fun showTagRow(tagState: UIKitTagState, uiKitDefaultRowState: UiKitDefaultRowState) {
    renderTagRow(tagState, uiKitDefaultRowState)
}

@Composable
fun ZalmeRixScreen(viewModel: SelfieCheckPresenter) {
    ViewModelScreen(viewModel)
    val state by viewModel.readOnlyState.collectAsState()

    renderScreen(state)
}

@Composable
private fun renderScreen(state: SelfieCheckPresenter.ScreenState) {
    // create a scaffold with a top bar
    Scaffold(

        topBar = {
            UiKitAppBar(state = state.topBarState)

        },
    ) {
        // The scaffold's padding keeps the column clear of the app bar. rememberScrollState keeps
        // the scroll position across recompositions, so a new state does not jump the view back to
        // the top.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .verticalScroll(rememberScrollState())

        ) {
            Row(
                modifier = Modifier
                    .padding(ThemeAccessors.uiKitDimensions.medium)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
            ) {
                // The icon's resource id and tint both come from state.icon, and tint() is called
                // during composition.
                Icon(painterResource(state.icon.id), contentDescription = null, tint = state.icon.tint())
            }
            Text(
                state.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ThemeAccessors.uiKitDimensions.medium),
                style = ThemeAccessors.uiKitTypography.headingSmall,
            )
            Text(
                state.subtitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(ThemeAccessors.uiKitDimensions.medium),
                color = ThemeAccessors.uiKitColors.textSecondary,
                style = ThemeAccessors.uiKitTypography.bodyMedium,
            )

            // The if has no braces, so it covers only the next line. When isVisible is false, only
            // the tag row is left out.
            if (state.automatedCheckState.isVisible)
                showTagRow(state.tag, state.automatedCheckState)
            // Shown for every state, whatever automatedCheckState.isVisible says.
            DefaultRow(state.manualReview)

        }
    }
}
