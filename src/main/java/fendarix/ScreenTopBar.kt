/*
 * Draws a primary-styled app bar with the given title and a left-arrow navigation action that
 * calls goBack when tapped; the arrow has no content description.
 */
package fendarix

import androidx.compose.runtime.Composable
import com.jalravo.common.componentbrowsercompose.R
import ui.appbar.AppBarAction
import ui.appbar.AppBarStyle
import ui.appbar.UiKitAppBar
import ui.appbar.UiKitAppBarState

@Composable
fun TopBar(title: String, goBack: () -> Unit) {
    UiKitAppBar(
        state = UiKitAppBarState(
            colorType = AppBarStyle.PRIMARY,
            title = title,
            navigation = AppBarAction(
                icon = R.drawable.uikit_ic_arrow_left,
                contentDescription = null,
                onClick = goBack,
            ),
        ),
    )
}
