/*
 * Maps each connectivity state to a banner. Reconnecting gets an info banner, and Reconnected gets
 * a success banner. NoInternetConnection and Unreachable each get an error banner with a title and
 * subtitle. Dismiss goes to the else branch and draws nothing, which removes the banner.
 */
package app.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.jalravo.driverapp.core.compose.R

@Composable
fun ConnectivityBanner(
    connectivityState: ConnectivityState,
    modifier: Modifier = Modifier
) {
    when (connectivityState) {
        ConnectivityState.Reconnecting -> {
            Banner(
                modifier = modifier,
                title = stringResource(R.string.banner_reconnecting),
                bannerType = StatusLevel.Info,
                icon = defaultBannerStyle
            )
        }

        ConnectivityState.NoInternetConnection -> {
            Banner(
                modifier = modifier,
                title = stringResource(R.string.banner_offline_title),
                subtitle = stringResource(R.string.banner_offline),
                bannerType = StatusLevel.Error,
                icon = defaultBannerStyle
            )
        }

        // This is the only case that passes no icon, so the icon is left to Banner's default.
        ConnectivityState.Reconnected -> {
            Banner(
                modifier = modifier,
                title = stringResource(R.string.banner_connected),
                bannerType = StatusLevel.Success,
            )
        }

        ConnectivityState.Unreachable -> {
            Banner(
                modifier = modifier,
                title = stringResource(R.string.banner_not_connected_title),
                subtitle = stringResource(R.string.banner_not_connected),
                bannerType = StatusLevel.Error,
                icon = defaultBannerStyle
            )
        }

        else -> {}
    }
}

/**
 * One instance is shared by three of the banners. It shows the info-circle drawable, and its tint
 * lambda returns Color.Unspecified.
 */
private val defaultBannerStyle =
    IconState(
        id = R.drawable.uikit_ic_info_circle,
        tint = { Color.Unspecified }
    )
