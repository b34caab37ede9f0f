/*
 * Shows an Info-level banner with the tax reports error text and an info icon. It reads the string
 * through LocalContext, so it must be called inside a composition.
 */
package com.jalravo.driverapp.feature.tax.dac7.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.banner.Banner
import app.banner.IconState
import app.banner.StatusLevel
import com.jalravo.driverapp.core.compose.R
import androidx.compose.ui.graphics.Color

@Composable
internal fun ErrorBanner() {
    Banner(
        title = LocalContext.current.getString(R.string.earnings_tax_reports_android_error_banner),
        bannerType = StatusLevel.Info,
        icon = IconState(
            id = R.drawable.uikit_ic_info_circle,
            tint = { Color.Unspecified },
        ),
    )
}
