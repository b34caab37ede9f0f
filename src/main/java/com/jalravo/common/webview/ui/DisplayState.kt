package com.jalravo.common.webview.ui

import androidx.annotation.DrawableRes
import com.jalravo.common.ui.ButtonAction

/** What a web view screen shows: the page, a spinner while the page loads, or the error screen. */
sealed class DisplayState {
    data object WebView : DisplayState()

    data object Loading : DisplayState()

    data class Error(
        @DrawableRes val icon: Int,
        val text: CharSequence,
        val subtitle: CharSequence,
        val buttonAction: ButtonAction,
    ) : DisplayState()
}
