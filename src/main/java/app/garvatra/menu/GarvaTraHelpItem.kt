/*
 * Describes one help menu row: its label, optional subtitle and drawable icons, title style, and
 * what a tap on the row leads to.
 */
package app.garvatra.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalravo.common.ui.UiKitDefaultRow

data class GarvaTraHelpItem(
    val title: HelpLabel,
    val subtitle: HelpLabel? = null,
    @DrawableRes val startIcon: Int? = null,
    @DrawableRes val endIcon: Int? = null,
    val destination: HelpDestination?,
    val type: UiKitDefaultRow.TitleType = UiKitDefaultRow.TitleType.PRIMARY
) {
    /**
     * A label is either a string resource id or ready text, so callers can mix both.
     */
    sealed interface HelpLabel {
        data class Res(@StringRes val title: Int) : HelpLabel
        data class Text(val title: String) : HelpLabel
    }

    /**
     * Call carries a phone number and an optional routing code. Destination carries a navigation
     * route with params. VoipCall adds relation and order identifiers.
     */
    sealed interface HelpDestination {
        data class Call(val phone: String, val routingCode: String? = null) : HelpDestination
        data class Destination(val destination: app.navigation4.Destination, val params: List<String?> = emptyList()) : HelpDestination

        data class VoipCall(val phone: String, val routingCode: String?, val relationDrn: String?, val orderNumber: String?) :
            HelpDestination
    }
}
