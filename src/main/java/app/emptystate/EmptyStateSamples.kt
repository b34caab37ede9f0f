/*
 * Builds sample content for the empty-state component: three buttons with no-op click handlers,
 * three EmptyStateComponent setups that differ in how many actions they get, and a scrolling
 * column that stacks those setups. Each sample sits in a private object and is reached only
 * through a composable lambda val. The error sample takes the three button lambdas as its actions,
 * the subtitle-with-actions sample takes only the compact primary one, and the subtitle sample
 * takes none. columnContentLambda is the entry point: it frames each state with EmptyStateContent
 * and puts theme-sized spacers between them.
 */
package app.emptystate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.home.state.ButtonColors
import app.home.state.UiKitButton
import app.home.state.UiKitButtonState
import com.jalravo.common.ui.compose.R
import ui.kit.theme.ThemeAccessors

internal object EmptyStateSamples {
    /**
     * Held as vals, so each sample is one lambda instance that is reused on every read; the state
     * samples below pass these straight in as action slots.
     */
    val primaryLambda: @Composable () -> Unit = { SamplePrimaryButton.render() }
    val secondaryLambda: @Composable () -> Unit = { SampleSecondaryButton.render() }
    val tertiaryLambda: @Composable () -> Unit = { SampleTertiaryButton.render() }
    val errorStateLambda: @Composable () -> Unit = { SampleErrorState.render() }
    val primaryCompactLambda: @Composable () -> Unit = { SampleCompactPrimaryButton.render() }
    val subtitleActionsLambda: @Composable () -> Unit = { SampleSubtitleWithActions.render() }
    val subtitleLambda: @Composable () -> Unit = { SampleSubtitle.render() }
    /**
     * The ColumnScope receiver lets this fit a column-scoped content slot; the body itself never
     * uses the receiver.
     */
    val columnContentLambda: @Composable ColumnScope.() -> Unit = { SampleColumnContent.render() }

    private object SamplePrimaryButton {
        @Composable
        fun render() {
            UiKitButton(
                uiKitButtonState = UiKitButtonState(text = "Primary", type = ButtonColors.Filled, buttonClickListener = ::emptyAction),
            )
        }

        /**
         * Passed as ::emptyAction so the button has a click listener that does nothing on tap.
         */
        private fun emptyAction() {}
    }

    private object SampleSecondaryButton {
        @Composable
        fun render() {
            UiKitButton(
                uiKitButtonState = UiKitButtonState(text = "Secondary", type = ButtonColors.Outlined, buttonClickListener = ::emptyAction),
            )
        }

        private fun emptyAction() {}
    }

    private object SampleTertiaryButton {
        @Composable
        fun render() {
            UiKitButton(
                uiKitButtonState = UiKitButtonState(text = "Tertiary", type = ButtonColors.Tonal, buttonClickListener = ::emptyAction),
            )
        }

        private fun emptyAction() {}
    }

    /**
     * The fullest variant fills all three action slots; its fixed 420 dp height matches the other
     * two states, so they line up in the column.
     */
    private object SampleErrorState {
        @Composable
        fun render() {
            EmptyStateComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(420.dp),
                painter = painterResource(R.drawable.uikit_illustration_badge_problem_1),
                title = "Empty state / Error message",
                subtitle = "subtitle",
                primaryAction = primaryLambda,
                secondaryAction = secondaryLambda,
                tertiaryAction = tertiaryLambda
            )
        }
    }

    private object SampleCompactPrimaryButton {
        @Composable
        fun render() {
            UiKitButton(
                uiKitButtonState = UiKitButtonState(text = "Primary", type = ButtonColors.Filled, buttonClickListener = ::emptyAction),
            )
        }

        private fun emptyAction() {}
    }

    /**
     * Uses the same illustration, title and subtitle as the error sample, but passes only the
     * primary action and leaves out the other action parameters.
     */
    private object SampleSubtitleWithActions {
        @Composable
        fun render() {
            EmptyStateComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(420.dp),
                painter = painterResource(R.drawable.uikit_illustration_badge_problem_1),
                title = "Empty state / Error message",
                subtitle = "subtitle",
                primaryAction = primaryCompactLambda
            )
        }
    }

    /**
     * Passes no actions at all, so this state shows only the illustration, title and subtitle.
     */
    private object SampleSubtitle {
        @Composable
        fun render() {
            EmptyStateComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(420.dp),
                painter = painterResource(R.drawable.uikit_illustration_badge_problem_1),
                title = "Empty state / Error message",
                subtitle = "subtitle"
            )
        }
    }

    private object SampleColumnContent {
        @Composable
        fun render() {
            // verticalScroll lets three 420 dp states plus spacers scroll when they are taller
            // than the screen; because padding comes after it, the padding sits inside the
            // scrolled content and moves with it.
            val scrollModifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(ThemeAccessors.uiKitDimensions.medium)
            Column(modifier = scrollModifier) {
                // Each state goes through EmptyStateContent, which wraps it in a bordered, padded
                // frame.
                EmptyStateContent(errorStateLambda)
                Spacer(modifier = Modifier.height(ThemeAccessors.uiKitDimensions.medium))
                EmptyStateContent(subtitleActionsLambda)
                Spacer(modifier = Modifier.height(ThemeAccessors.uiKitDimensions.medium))
                EmptyStateContent(subtitleLambda)
            }
        }
    }

}
