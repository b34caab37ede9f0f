/*
 * Wraps UiKitAppBar as a top bar with the given title and no subtitle, adding a navigation action
 * that calls goBack when an icon is set.
 */
package app.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.appbar.AppBarAction
import ui.appbar.AppBarStyle
import ui.appbar.UiKitAppBar
import ui.appbar.UiKitAppBarState
import com.jalravo.android.iconset.R

@Composable
fun OrderTopBar(
    title: String,
    modifier: Modifier = Modifier,
    icon: Int? = R.drawable.uikit_ic_arrow_left,
    style: AppBarStyle = AppBarStyle.SURFACE,
    goBack: () -> Unit,
) {
    UiKitAppBar(
        state = UiKitAppBarState(
            colorType = style,
            title = title,
            subtitle = null,
            navigation = icon?.let {
                // When icon is null, navigation is null and goBack goes unused.
                AppBarAction(
                    icon = it,
                    contentDescription = null,
                    onClick = goBack,
                )
            },
        ),
        modifier = modifier,
    )
}
