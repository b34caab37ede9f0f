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
    // Dismiss reaches the else branch and shows no banner at all.
    when (connectivityState) {
        ConnectivityState.Reconnecting -> {
            Banner(
                modifier = modifier,
                title = stringResource(R.string.banner_reconnecting),
                level = StatusLevel.Info,
                iconState = defaultBannerStyle
            )
        }

        ConnectivityState.NoInternetConnection -> {
            Banner(
                modifier = modifier,
                title = stringResource(R.string.banner_offline_title),
                message = stringResource(R.string.banner_offline),
                level = StatusLevel.Error,
                iconState = defaultBannerStyle
            )
        }

        // This is the only state shown without iconState, so it does not get the shared info icon.
        ConnectivityState.Reconnected -> {
            Banner(
                modifier = modifier,
                title = stringResource(R.string.banner_connected),
                level = StatusLevel.Success,
            )
        }

        ConnectivityState.Unreachable -> {
            Banner(
                modifier = modifier,
                title = stringResource(R.string.banner_not_connected_title),
                message = stringResource(R.string.banner_not_connected),
                level = StatusLevel.Error,
                iconState = defaultBannerStyle
            )
        }

        else -> {}
    }
}

/**
 * Shared info-circle icon for the reconnecting, offline and unreachable banners. The colour is a
 * lambda, so it is only looked up when the icon is drawn.
 */
private val defaultBannerStyle =
    IconState(
        id = R.drawable.uikit_ic_info_circle,
        contentColor = { Color.g() }
    )
