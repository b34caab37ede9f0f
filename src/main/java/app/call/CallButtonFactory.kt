/*
 * Turns each CallButtonType into a CallButton that holds the icon, the rotation, the button and
 * icon sizes, the label, the colors and the click handler passed in by the caller. The visible and
 * accessibility texts come from the injected Strings lookup. The Accept, Decline and HangUp
 * branches use fixed custom colors. Speakerphone takes theme attribute colors, picked by the
 * AudioDeviceState it carries.
 */
package app.call

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.banner.ColorSpec
import app.call.state.AudioDeviceState
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.voip.feature.internal.R

internal class CallButtonFactory(private val strings: Strings) {

    fun createButton(
        target: CallButtonType,
        onClick: () -> Unit,
    ): CallButton {
        // The when has no else branch, so it must cover every subtype of the sealed
        // CallButtonType; adding a subtype stops compilation until a branch is written here.
        return when (target) {
            // HangUp reuses the phone icon rotated by 135 degrees, while Accept draws it at 0. Its
            // text is null, so the label is only for accessibility, and it uses the smaller 56dp
            // button size.
            CallButtonType.HangUp -> {
                val contentDescription = strings.get(R.string.voip_call_hang_up)
                CallButton(
                    icon = R.drawable.uikit_ic_phone,
                    iconRotation = 135f,
                    buttonSize = 56.dp,
                    iconSize = 36.dp,
                    text = null,
                    type = target,
                    onClick = onClick,
                    contentDescription = contentDescription,
                    backgroundColor = ColorSpec.CustomColor(Color(0xFFFF483B)),
                    iconColor = ColorSpec.CustomColor(Color.White),
                )
            }

            // Accept and Decline use one string both as the visible text and as the content
            // description. Both use the larger 72dp button size with a 44dp icon.
            CallButtonType.Accept -> {
                val contentDescription = strings.get(R.string.voip_call_accept)
                CallButton(
                    icon = R.drawable.uikit_ic_phone,
                    iconRotation = 0f,
                    buttonSize = 72.dp,
                    iconSize = 44.dp,
                    text = contentDescription,
                    type = target,
                    onClick = onClick,
                    contentDescription = contentDescription,
                    backgroundColor = ColorSpec.CustomColor(Color(0xFF77BF2A)),
                    iconColor = ColorSpec.CustomColor(Color.White),
                )
            }

            // Decline uses the same background color constant as HangUp and draws the cross icon
            // instead of the phone icon.
            CallButtonType.Decline -> {
                val contentDescription = strings.get(R.string.voip_call_decline)
                CallButton(
                    icon = R.drawable.uikit_ic_cross,
                    iconRotation = 0f,
                    buttonSize = 72.dp,
                    iconSize = 44.dp,
                    text = contentDescription,
                    type = target,
                    onClick = onClick,
                    contentDescription = contentDescription,
                    backgroundColor = ColorSpec.CustomColor(Color(0xFFFF483B)),
                    iconColor = ColorSpec.CustomColor(Color.White),
                )
            }

            is CallButtonType.Speakerphone -> {
                // Only ENABLED selects the elevation-base background. Every other AudioDeviceState
                // value falls to the brand-emphasis colors. CallButtonsProvider does not build
                // this button when the state is UNAVAILABLE or null, so only the remaining states
                // reach this point.
                val backgroundColor = when (target.speakerphoneState) {
                    AudioDeviceState.ENABLED -> {
                        ColorSpec.AttributeColor(R.attr.background_elevation_base)
                    }

                    else -> {
                        ColorSpec.AttributeColor(R.attr.background_brand_emphasis)
                    }
                }
                // The icon color follows the same ENABLED-or-not split as the background, so each
                // pair of colors matches: on-elevation-base for ENABLED and on-brand-emphasis
                // otherwise.
                val iconColor = when (target.speakerphoneState) {
                    AudioDeviceState.ENABLED -> {
                        ColorSpec.AttributeColor(R.attr.foreground_action_emphasis_on_elevation_base)
                    }

                    else -> {
                        ColorSpec.AttributeColor(R.attr.foreground_brand_emphasis_on_brand_emphasis)
                    }
                }
                // Both text and contentDescription are null here, so this button has no label of
                // any kind. Its on or off look comes only from the two colors above.
                CallButton(
                    icon = R.drawable.uikit_ic_volume_up,
                    iconRotation = 0f,
                    buttonSize = 56.dp,
                    iconSize = 36.dp,
                    text = null,
                    type = target,
                    onClick = onClick,
                    contentDescription = null,
                    backgroundColor = backgroundColor,
                    iconColor = iconColor,
                )
            }
        }
    }
}
