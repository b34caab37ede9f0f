/*
 * Drives the right-to-work web view screen. The web view state is built once, with this view model
 * registered as both the web view listener and the web chrome permission listener, so page
 * commands arrive in handleCommand and camera requests in onPermissionRequest. Host commands map
 * to navigation, a logout through the auth repository, or logging. When the page asks for the
 * camera without the app permission, the request is denied and a permission check is started. The
 * delegate's results are also observed, so that any non-granted result requests the camera
 * permission.
 */
package com.jalravo.driverapp.feature.right_to_work.ui

import android.Manifest
import android.webkit.PermissionRequest
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.mvi.BaseViewModel2 as BaseViewModel
import app.permission.PermissionContent
import app.permission.PermissionRequester
import app.util.PermissionChecker
import auth2.AuthRepository
import com.jalravo.common.webview.UiConfig
import com.jalravo.common.webview.WebViewData
import com.jalravo.common.webview.ui.CommonWebChromePermissionRequestListener
import com.jalravo.common.webview.ui.CommonWebViewListener
import com.jalravo.common.webview.ui.HostCommand
import com.jalravo.driverapp.feature.right_to_work.R
import com.jalravo.driverapp.model.Strings
import app.navigation4.CommonRoutes
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch
import logging2.logDebug
import logging2.logError
import logging2.logInfo
import logging2.logVerbose
import logging2.logWithAttributes
import app.coroutines.launchWithErrorHandler
import webview.init.CommonWebViewDataProvider

class RightToWorkViewModel(
    strings: Strings,
    savedStateHandle: SavedStateHandle,
    commonWebViewDataProvider: CommonWebViewDataProvider,
    private val authRepository: AuthRepository,
    internal val permissionHandlerDelegate: PermissionRequester,
    private val permissionHelper: PermissionChecker,
) : BaseViewModel<RightToWorkViewModel.RightToWorkState>(),
    PermissionContent,
    CommonWebViewListener,
    CommonWebChromePermissionRequestListener {

    data class RightToWorkState(
        val webViewState: WebViewState,
    ) {
        data class WebViewState(
            val webViewData: WebViewData,
            val listener: CommonWebViewListener,
            val permissionRequestListener: CommonWebChromePermissionRequestListener,
        )
    }

    /**
     * The screen collects this as the session token that it pushes into the web view fragment.
     */
    val authTokenFlow = authRepository.observeLoginState()

    /**
     * Built once during construction. The URL lambda reads the saved-state entry only when
     * invoked, and throws IllegalStateException with the given message if the entry is absent.
     */
    private val webViewState = RightToWorkState(
        webViewState = with(commonWebViewDataProvider) {
            WebViewData(
                info = provide(null),
                getUrl = {
                    checkNotNull(savedStateHandle.get<String>("RIGHT_TO_WORK_ACTIVITY_URI")) {
                        "Right to work url is not provided"
                    }
                },
                getExtraInitialData = { emptyMap() },
                uiConfig = UiConfig(
                    errorIcon = R.drawable.global_badge_mobile_error,
                    errorTitle = strings[R.string.network_error_title],
                    errorSubtitle = strings[R.string.network_error_message],
                    retryText = strings[R.string.retry],
                ),
            )
        }.let { webViewData ->
            RightToWorkState.WebViewState(
                webViewData = webViewData,
                listener = this,
                permissionRequestListener = this,
            )
        },
    )

    /**
     * Runs after the webViewState initializer, because Kotlin runs property initializers and init
     * blocks in declaration order.
     */
    init {
        startPermissionObserver()
    }

    private fun closeScreen() {
        navigate(CommonRoutes.closeRoute)
    }

    override fun createInitialState(): RightToWorkState {
        return webViewState
    }

    @Composable
    override fun Content() {
        // All of this view model's composable content comes from the permission delegate.
        permissionHandlerDelegate.Content()
    }

    override fun handleCommand(command: HostCommand) {
        when (command) {
            is HostCommand.CloseScreen -> {
                logInfo(tag = "RTW") { "Close screen command fired" }
                closeScreen()
            }
            is HostCommand.RefreshAuthToken -> {
                // Handled by calling logoutAsync in the view model scope, with failures passed to
                // the error-handling launcher.
                scope.launchWithErrorHandler {
                    logInfo(tag = "RTW") { "Refreshing auth token" }
                    authRepository.logoutAsync()
                }
            }
            is HostCommand.OpenImagePicker -> {
                logInfo(tag = "RTW") { "Image picker requested" }
                navigate(RightToWorkTags.imagePickerTag)
            }
            is HostCommand.NotifyPageError -> {
                logError(tag = "RTW") { "Page load error ${command.errorCode}: ${command.errorMessage}" }
            }
            is HostCommand.NotifyPageLoaded -> {
                logDebug(tag = "RTW") { "Page loaded ${command.url}" }
            }
            else -> {
                // Any other command is only logged at verbose level, with its class's simple name.
                logVerbose(tag = "RTW") { "Command not supported ${command::class.java.simpleName}" }
            }
        }
    }

    private fun startPermissionObserver() {
        // conflate keeps only the newest result while the collector is still busy, so a burst of
        // results collapses to the latest before the next request.
        scope.launch {
            permissionHandlerDelegate
                .results
                .conflate()
                .collect(PermissionResultCollector(this, this@RightToWorkViewModel))
        }
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        // The web request is answered at once. If the app holds camera permission, it is granted
        // for all the resources it lists; otherwise it is denied and a camera permission check is
        // started on the delegate. A null request skips grant and deny, but the check still runs.
        if (permissionHelper.hasCameraPermission) {
            logInfo(tag = "RTW") { "WebView permission - camera enabled" }
            request?.grant(request.resources)
        } else {
            logInfo(tag = "RTW") { "WebView permission - camera disabled" }
            request?.deny()
            permissionHandlerDelegate.checkPermissions(Manifest.permission.CAMERA)
        }
    }

    override fun onPermissionRequestCanceled(request: PermissionRequest?) {
        // joinToString separates resources with ", ", and a null request or null resources prints
        // null.
        logWithAttributes(tag = "RTW") {
            "Permission request canceled: ${request?.resources?.joinToString()} "
        }
    }

    companion object
}
