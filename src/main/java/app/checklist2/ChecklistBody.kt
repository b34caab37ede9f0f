/*
 * Draws the phone verification step by passing its BaseChecklistScreenState to ChecklistLayout
 * along with a caption slot built here. The slot is a composable lambda on ColumnScope. In edit
 * mode it shows the content text above a text field bound to phoneNumberInputState, and each edit
 * goes to textChangeCallback. Otherwise it shows the same text above a row with an icon, the
 * read-only phone number and a button, all taken from readOnlyState. Both branches read the
 * content string from the same base state, so the text above the number stays the same when the
 * mode flips.
 */
package app.checklist2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.banner.Icon
import app.banner.textField
import app.home.state.UiKitButton
import ui.kit.theme.ThemeAccessors
import ui.compose.ObserveLifecycle as TrackLifecycle

/**
 * Phone step: the shared checklist layout, with only the caption slot switched between editing and
 * read-only.
 */
@Composable
fun render(
    state: PhoneVerificationState,
    modifier: Modifier = Modifier,
) {
    TrackLifecycle()

    val baseChecklistScreenState = state.baseChecklistScreenState

    // In edit mode the phone number is typed in, otherwise it is shown read-only.
    val captionSlot = if (state.isEditMode) {
        // contentWithInput is an extension on the state, so the lambda it returns reads
        // phoneNumberInputState and textChangeCallback directly from it.
        state.contentWithInput()
    } else {
        // The returned lambda does not run here; readOnlyState is read only when the layout calls
        // the caption slot.
        messageContent(state = state)
    }

    // Unlike the plain BaseChecklistScreenState case in renderScreen, a caption slot is passed in
    // here.
    ChecklistLayout(
        state = baseChecklistScreenState,
        caption = captionSlot,
        modifier = modifier,
    )
}

/**
 * Returns the edit-mode caption. The keyboard controller is looked up inside the lambda, so it is
 * resolved where the slot is composed, not where it is built.
 */
@Composable
private fun PhoneVerificationState.contentWithInput(): @Composable ColumnScope.() -> Unit =
    {
        val localFocusManager = LocalSoftwareKeyboardController.current

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = baseChecklistScreenState.content,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ThemeAccessors.uiKitDimensions.medium),
                color = ThemeAccessors.uiKitColors.textPrimary,
                style = ThemeAccessors.uiKitTypography.bodyMedium,
            )
            // The Done key only hides the soft keyboard, and it does nothing when no controller is
            // present. Each new text is handed unchanged to textChangeCallback.
            textField(
                state = phoneNumberInputState,
                modifier = Modifier.fillMaxWidth(),
                keyboardActions = KeyboardActions(
                    onDone = {
                        localFocusManager?.hide()
                    },
                ),
                onTextChanged = {
                    textChangeCallback(it)
                },
            )
        }
    }

/**
 * Returns the read-only caption: the content text, then a full-width row that keeps the icon and
 * number group at the start and pushes the button to the end with SpaceBetween.
 */
@Composable
private fun messageContent(state: PhoneVerificationState): @Composable ColumnScope.() -> Unit =
    {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = state.baseChecklistScreenState.content,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ThemeAccessors.uiKitDimensions.medium),
                color = ThemeAccessors.uiKitColors.textPrimary,
                style = ThemeAccessors.uiKitTypography.bodyMedium,
            )

            Surface(
                color = ThemeAccessors.uiKitColors.surface,
            ) {
                // with brings iconState, phoneNumber and buttonState from readOnlyState into scope
                // for the row below.
                with(state.readOnlyState) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Padded only at the start. align overrides the inner row's Top
                            // alignment for this child, so the icon is centred vertically.
                            app.banner.Icon(
                                state = iconState,
                                modifier = Modifier
                                    .padding(
                                        start = ThemeAccessors.uiKitDimensions.medium,
                                    )
                                    .fillMaxHeight()
                                    .align(Alignment.CenterVertically),
                            )

                            // The two chained padding calls work on different axes: small space on
                            // the sides and extra-small space above and below.
                            Text(
                                text = phoneNumber,
                                modifier = Modifier
                                    .padding(
                                        horizontal = ThemeAccessors.uiKitDimensions.small,
                                    )
                                    .padding(
                                        vertical = ThemeAccessors.uiKitDimensions.xSmall,
                                    ),
                                style = ThemeAccessors.uiKitTypography.bodySmallBold,
                            )
                        }

                        // As the second child of the SpaceBetween row, the button sits at the far
                        // end.
                        UiKitButton(uiKitButtonState = buttonState)
                    }
                }
            }
        }
    }
