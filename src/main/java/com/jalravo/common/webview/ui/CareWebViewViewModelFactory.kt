/*
 * Creates a CareWebViewViewModel with freshly built collaborators; it does not check which class
 * was requested and casts the result to T.
 */
package com.jalravo.common.webview.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import com.jalravo.common.webview.CommandConverter
import com.jalravo.common.webview.InitialDataCommandProvider
import com.jalravo.common.webview.InitialDataThemeProvider
import com.jalravo.common.webview.NavigateBackCommandProvider
import com.jalravo.common.webview.PostMessageJavascriptConverter

class CareWebViewViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Every create call builds new instances of all six dependencies, and
        // InitialDataCommandProvider gets its own InitialDataThemeProvider, so no view models
        // share them.
        return CareWebViewViewModel(
            initialDataCommandProvider = InitialDataCommandProvider(
                initialDataThemeProvider = InitialDataThemeProvider()
            ),
            postMessageJavascriptConverter = PostMessageJavascriptConverter(),
            commandConverter = CommandConverter(),
            navigateBackCommandProvider = NavigateBackCommandProvider(),
            mainThreadRunner = MainThreadRunner(),
            uriParser = UriParser()
        ) as T
    }
}
