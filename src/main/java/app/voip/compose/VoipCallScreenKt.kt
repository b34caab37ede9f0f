/*
 * Renders a full-screen voice-call screen driven by VoipCallViewModel. VoipCallScreen collects the
 * view model's state and passes each VoipCallUiState to a stateless content composable. The
 * content stacks a cropped background image under a padded column holding a close button, the call
 * status block and a bottom row of call buttons. Every label, icon and click handler comes from
 * the state, so the screen keeps no state of its own. User actions flow back only through the
 * state's onClose and each button's onClick.
 */
package app.voip.compose

import ui.kit.theme.ThemeAccessors
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.call.CallButton
import app.call.VoipCallUiState
import app.ui.text.ViewModelScreen
import com.jalravo.driverapp.voip.feature.internal.R
import relation.VoipCallViewModel

@Composable
internal fun VoipCallScreen(viewModel: VoipCallViewModel) {
    ViewModelScreen(viewModel = viewModel)
    // collectAsState without an initial value needs a StateFlow, so the first frame shows its
    // current value, and each later emission recomposes the content with the new state.
    VoipCallContent(state = viewModel.readOnlyState.collectAsState().value)
}

@Composable
private fun VoipCallContent(
    state: VoipCallUiState,
    modifier: Modifier = Modifier
) {

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // Drawn first so it sits behind the column. Crop scales the image to cover the whole box
        // and trims the overflowing edges instead of leaving bars, and the null description marks
        // it as decorative.
        Image(
            painter = painterResource(id = R.drawable.bg_voip_call_screen),
            contentDescription = null,
            modifier = modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // The weighted spacer below makes this column take all the height the box allows, so the
        // status stays under the close button while the call buttons sink to the bottom.
        Column(
            modifier = Modifier.padding(
                horizontal = ThemeAccessors.uiKitDimensions.large,
                vertical = ThemeAccessors.uiKitDimensions.large
            )
        ) {

            // The close button's touch size equals the large dimension, the same value used for
            // the column padding.
            IconButton(
                onClick = state.onClose,
                modifier = Modifier.size(ThemeAccessors.uiKitDimensions.large)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.uikit_ic_chevron_down),
                    contentDescription = stringResource(id = R.string.voip_call_close),
                    tint = ThemeAccessors.uiKitColors.textPrimary
                )
            }

            CallStatus(state)

            Spacer(modifier = Modifier.weight(1f))

            CallButtons(state)
        }

    }
}

/**
 * The ColumnScope receiver is what allows align(CenterHorizontally) on each child. The icon, title
 * and subtitle are always shown.
 */
@Composable
private fun ColumnScope.CallStatus(state: VoipCallUiState) {
    // The icon resource id comes from the state, so it can change with the call's phase. The image
    // is decorative, and the 48 dp top padding separates it from the close button.
    Image(
        modifier = Modifier
            .padding(top = 48.dp)
            .size(80.dp)
            .align(Alignment.CenterHorizontally),
        painter = painterResource(id = state.icon),
        contentDescription = null
    )

    Text(
        modifier = Modifier
            .padding(top = ThemeAccessors.uiKitDimensions.medium)
            .align(Alignment.CenterHorizontally),
        text = state.title,
        color = ThemeAccessors.uiKitColors.textPrimary,
        textAlign = TextAlign.Center,
        style = ThemeAccessors.uiKitTypography.headingSmall
    )

    Text(
        modifier = Modifier
            .padding(top = ThemeAccessors.uiKitDimensions.small)
            .align(Alignment.CenterHorizontally),
        text = state.subtitle,
        color = ThemeAccessors.uiKitColors.textPrimary,
        textAlign = TextAlign.Center,
        style = ThemeAccessors.uiKitTypography.bodyMedium
    )

    // The status line is optional: a null callStatus leaves no text and no extra padding.
    if (state.callStatus != null) {

        Text(
            modifier = Modifier
                .padding(top = ThemeAccessors.uiKitDimensions.large)
                .align(Alignment.CenterHorizontally),
            text = state.callStatus,
            color = ThemeAccessors.uiKitColors.textPrimary,
            textAlign = TextAlign.Center,
            style = ThemeAccessors.uiKitTypography.bodySmall
        )

    }
}

@Composable
private fun CallButtons(state: VoipCallUiState) {
    // SpaceEvenly puts equal gaps before, between and after the buttons. For example, three 60 dp
    // columns in a 300 dp row leave 120 dp, split into four 30 dp gaps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 48.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The list order gives the left-to-right order on screen. An empty list leaves only the 48
        // dp bottom padding.
        state.buttons.forEach { button: CallButton ->
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                // The click lambda is remembered per button, so a recomposition with an equal
                // button reuses the same lambda. The 10 dp content padding shrinks the inner area,
                // so a 64 dp button leaves 44 dp for the icon.
                OutlinedButton(
                    onClick = remember(button) { { button.onClick() } },
                    modifier = Modifier.size(button.buttonSize),
                    shape = CircleShape,
                    colors = ButtonDefaults.buttonColors(backgroundColor = button.backgroundColor.resolve()),
                    contentPadding = PaddingValues(10.dp),
                ) {
                    // The icon's description is the button's only accessible label. Its rotation
                    // is in degrees, and its size and color come from the button itself.
                    Icon(
                        painter = painterResource(id = button.icon),
                        contentDescription = button.contentDescription,
                        modifier = Modifier
                            .size(button.iconSize)
                            .rotate(button.iconRotation),
                        tint = button.iconColor.resolve()
                    )
                }

                // A null text means no caption, so the column holds only the circular button.
                button.text?.let {
                    Text(
                        text = it,
                        // Hidden from accessibility; the button icon carries the description
                        modifier = Modifier
                            .padding(top = ThemeAccessors.uiKitDimensions.medium)
                            .align(Alignment.CenterHorizontally)
                            .clearAndSetSemantics {},
                        color = ThemeAccessors.uiKitColors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = ThemeAccessors.uiKitTypography.bodyMedium
                    )
                }
            }
        }
    }
}
