package com.jalravo.common.webview.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jalravo.common.webview.CommandConverter
import com.jalravo.common.webview.InitialDataCommandProvider
import com.jalravo.common.webview.InitialDataThemeProvider
import com.jalravo.common.webview.NavigateBackCommandProvider
import com.jalravo.common.webview.PostMessageJavascriptConverter
import com.jalravo.common.webview.UpdateAuthTokenCommandProvider

/**
 * Builds the view model of [CommonWebViewFragment] with new dependencies on each call.
 */
class CommonWebViewViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CommonWebViewViewModel(
            initialDataCommandProvider = InitialDataCommandProvider(
                initialDataThemeProvider = InitialDataThemeProvider()
            ),
            postMessageJavascriptConverter = PostMessageJavascriptConverter(),
            commandConverter = CommandConverter(),
            navigateBackCommandProvider = NavigateBackCommandProvider(),
            updateAuthTokenCommandProvider = UpdateAuthTokenCommandProvider(),
            mainThreadRunner = MainThreadRunner(),
            uriParser = UriParser()
        ) as T
    }
}
