package com.jalravo.common.webview.ui

import androidx.annotation.DrawableRes
import com.jalravo.common.ui.ButtonAction

/**
 * What the web view screen shows: the spinner, the page, or the error with its retry button.
 */
sealed class DisplayState {
    object Loading : DisplayState()

    object WebView : DisplayState()

    data class Error(
        @DrawableRes val errorIcon: Int,
        val title: CharSequence,
        val subtitle: CharSequence,
        val retryButton: ButtonAction
    ) : DisplayState()
}
