/*
 * Connects an embedded web page to its host screen by turning WebView callbacks and page messages
 * into LiveData events that the screen observes. initWith stores the WebViewData and emits the
 * WebConfig and then the LoadUrl event. Load, finish and error callbacks update the back-button
 * owner and the display state, but only when the URL equals the page's own URL. JSON from
 * postMessage is converted to a Command and sent on as a HostCommand or as JavaScript to evaluate.
 * Host calls for back, auth token and parent-to-child commands go the other way as postMessage
 * JavaScript; webViewData and hasReceivedError are shared by all these paths.
 */
package com.jalravo.common.webview.ui

import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceResponse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalravo.common.ui.ButtonAction
import com.jalravo.common.webview.Command
import com.jalravo.common.webview.CommandConverter
import com.jalravo.common.webview.InitialDataCommandProvider
import com.jalravo.common.webview.NavigateBackCommandProvider
import com.jalravo.common.webview.ParentToChildCommandProvider
import com.jalravo.common.webview.PostMessageJavascriptConverter
import com.jalravo.common.webview.UpdateAuthTokenCommandProvider
import com.jalravo.common.webview.WebConfig
import com.jalravo.common.webview.WebViewData

class CommonWebViewViewModel(
    private val initialDataCommandProvider: InitialDataCommandProvider,
    private val postMessageJavascriptConverter: PostMessageJavascriptConverter,
    private val commandConverter: CommandConverter,
    private val navigateBackCommandProvider: NavigateBackCommandProvider,
    private val updateAuthTokenCommandProvider: UpdateAuthTokenCommandProvider,
    private val mainThreadRunner: MainThreadRunner,
    private val uriParser: UriParser
) : ViewModel() {

    /**
     * One-shot requests are wrapped in SingleEvent, so a fresh observer does not act on a stale
     * request again.
     */
    private val _loadUrlLiveData = MutableLiveData<SingleEvent<LoadUrl>>()
    val loadUrlLiveData: LiveData<SingleEvent<LoadUrl>> = _loadUrlLiveData

    private val _evaluateJavascriptLiveData = MutableLiveData<SingleEvent<EvaluateJavascript>>()
    val evaluateJavascriptLiveData: LiveData<SingleEvent<EvaluateJavascript>> =
        _evaluateJavascriptLiveData

    private val _imageResultLiveData = MutableLiveData<SingleEvent<ImageResult>>()
    val imageResultLiveData: LiveData<SingleEvent<ImageResult>> = _imageResultLiveData

    private val _hostCommandLiveData = MutableLiveData<SingleEvent<HostCommand>>()
    val hostCommandLiveData: LiveData<SingleEvent<HostCommand>> = _hostCommandLiveData

    /**
     * Unlike the event streams, this holds plain state, so an observer that attaches later
     * receives the current owner of the back button.
     */
    private val _backButtonHandlerLiveData = MutableLiveData<BackButtonHandler>()
    val backButtonHandlerLiveData: LiveData<BackButtonHandler> = _backButtonHandlerLiveData

    private val _displayStateLiveData = MutableLiveData<DisplayState>()
    val displayStateLiveData: LiveData<DisplayState> = _displayStateLiveData

    private val _webConfigLiveData = MutableLiveData<SingleEvent<WebConfig>>()
    val webConfigLiveData: LiveData<SingleEvent<WebConfig>> = _webConfigLiveData

    /**
     * Set when the page URL fails and cleared when that URL starts loading again, so the
     * onPageFinished that follows an error cannot replace the error display with the WebView.
     */
    private var hasReceivedError = false

    /**
     * Null until initWith; the public methods that read it through ?.let do nothing before then.
     */
    private var webViewData: WebViewData? = null

    private fun closeScreen() {
        _hostCommandLiveData.postValue(SingleEvent(HostCommand.CloseScreen))
    }

    /**
     * Calls only postValue-based helpers, because it runs on the JavaScript bridge thread by way
     * of postMessage.
     */
    private fun handleCommand(commandJson: String?) {
        when (val command = commandConverter.convertCommand(commandJson)) {
            is Command.RequestInitialData -> loadInitialisationPostMessage()
            is Command.Close -> closeScreen()
            is Command.NoOp -> handleNoOpCommand(commandJson)
            is Command.LaunchAgentChat -> handleLaunchAgentChatCommand(command)
            is Command.LaunchCustomerRiderChat -> handleLaunchCustomerRiderChatCommand(command)
            is Command.LaunchOrderHelp -> handleLaunchOrderHelpCommand(command)
            is Command.LaunchOrderStatus -> handleLaunchOrderStatusCommand(command)
            is Command.LaunchMenuForEditOrder -> handleLaunchMenuCommand(command)
            is Command.RefreshAuthToken -> refreshAuthToken()
        }
    }

    private fun handleLaunchAgentChatCommand(command: Command.LaunchAgentChat) {
        _hostCommandLiveData.postValue(
            SingleEvent(
                HostCommand.LaunchAgentChat(
                    command.orderId,
                    command.referrer
                )
            )
        )
    }

    private fun handleLaunchCustomerRiderChatCommand(command: Command.LaunchCustomerRiderChat) {
        _hostCommandLiveData.postValue(
            SingleEvent(
                HostCommand.LaunchCustomerRiderChat(
                    command.orderId,
                    command.referrer
                )
            )
        )
    }

    private fun handleLaunchMenuCommand(command: Command.LaunchMenuForEditOrder) {
        _hostCommandLiveData.postValue(
            SingleEvent(
                HostCommand.LaunchMenuForEditOrder(
                    command.orderId,
                    command.orderDrnId,
                    command.referrer
                )
            )
        )
    }

    private fun handleLaunchOrderHelpCommand(command: Command.LaunchOrderHelp) {
        _hostCommandLiveData.postValue(
            SingleEvent(
                HostCommand.LaunchOrderHelp(
                    command.orderId,
                    command.referrer
                )
            )
        )
    }

    private fun handleLaunchOrderStatusCommand(command: Command.LaunchOrderStatus) {
        _hostCommandLiveData.postValue(
            SingleEvent(
                HostCommand.LaunchOrderStatus(
                    command.orderId,
                    command.orderDrnId,
                    command.referrer
                )
            )
        )
    }

    private fun handleNoOpCommand(command: String?) {
        _hostCommandLiveData.postValue(SingleEvent(HostCommand.NoOp("No command found for json:\n$command")))
    }

    private fun loadInitialisationPostMessage() {
        // Throws IllegalStateException if the page asks for initial data before initWith;
        // postMessage then rethrows that on the main thread.
        val info = checkNotNull(webViewData) {
            "Cannot load initialisation post message before initialisation data is set"
        }.let { data ->
            initialDataCommandProvider.getInitialDataCommand(
                data.info,
                data.getExtraInitialData
            )
        }
        _evaluateJavascriptLiveData.postValue(
            SingleEvent(
                EvaluateJavascript(postMessageJavascriptConverter.convert(info))
            )
        )
    }

    private fun loadUrl() {
        // The URL is read from getUrl at each call rather than cached, so the load, finish and
        // error checks all compare against its current result.
        val url = checkNotNull(webViewData?.getUrl?.invoke()) {
            "Cannot load page before initWith is called"
        }
        // Sets the value directly, so it must run on the main thread; it is reached from initWith
        // and from the retry button.
        _loadUrlLiveData.value = SingleEvent(
            LoadUrl(
                url
            )
        )
    }

    private fun notifyPageError(
        url: String,
        errorMessage: String,
        errorCode: Int
    ) {
        _hostCommandLiveData.postValue(
            SingleEvent(
                HostCommand.NotifyPageError(
                    url = url,
                    errorMessage = errorMessage,
                    errorCode = errorCode
                )
            )
        )
    }

    private fun notifyPageLoaded(url: String) {
        _hostCommandLiveData.postValue(SingleEvent(HostCommand.NotifyPageLoaded(url)))
    }

    private fun refreshAuthToken() {
        _hostCommandLiveData.postValue(SingleEvent(HostCommand.RefreshAuthToken))
    }

    /**
     * The command is built from parentInfo and sent to the page as postMessage JavaScript; nothing
     * is sent if initWith has not run.
     */
    fun executeParentToChildCommand(parentToChildCommandProvider: ParentToChildCommandProvider) {
        webViewData?.let { data ->
            _evaluateJavascriptLiveData.postValue(
                SingleEvent(
                    EvaluateJavascript(
                        postMessageJavascriptConverter.convert(
                            parentToChildCommandProvider.getCommand(data.info.parentInfo)
                        )
                    )
                )
            )
        }
    }

    /**
     * Uses value rather than postValue, so this and imagePickerCancelled must be called on the
     * main thread.
     */
    fun imagePicked(uri: Uri) {
        _imageResultLiveData.value = SingleEvent(ImageResult.Image(uri))
    }

    fun imagePickerCancelled() {
        _imageResultLiveData.value = SingleEvent(ImageResult.Cancelled)
    }

    fun initWith(webViewData: WebViewData) {
        this.webViewData = webViewData
        // Set synchronously on the main thread, so observers receive this config before the
        // LoadUrl event.
        _webConfigLiveData.value = SingleEvent(webViewData.webConfig)
        loadUrl()
    }

    fun onBackPressed() {
        // Asks the page to handle back navigation by sending it a navigate-back command built from
        // parentInfo.
        webViewData?.let { data ->
            navigateBackCommandProvider.getCommand(data.info.parentInfo).let { command ->
                _evaluateJavascriptLiveData.postValue(
                    SingleEvent(
                        EvaluateJavascript(
                            postMessageJavascriptConverter.convert(command)
                        )
                    )
                )
            }
        }
    }

    fun onLoadResource(url: String) {
        // Resources other than the page URL, such as scripts or images, leave the state alone;
        // while the page loads, back presses go to the platform.
        if (url == webViewData?.getUrl?.invoke()) {
            hasReceivedError = false
            _backButtonHandlerLiveData.value = BackButtonHandler.PLATFORM
            _displayStateLiveData.value = DisplayState.Loading
        }
    }

    fun onPageFinished(url: String) {
        // After an error on the page URL, nothing changes here until onLoadResource for that URL
        // resets the flag.
        if (hasReceivedError) return
        // Example: with getUrl returning "A", finishing "A" hands back presses to the WebView,
        // shows it and notifies the host; finishing "B" leaves back with the platform.
        if (webViewData?.getUrl?.invoke() == url) {
            _backButtonHandlerLiveData.value = BackButtonHandler.WEB_VIEW
            _displayStateLiveData.value = DisplayState.WebView
            notifyPageLoaded(url)
        } else {
            _backButtonHandlerLiveData.value = BackButtonHandler.PLATFORM
        }
    }

    fun onReceivedError(
        url: String,
        error: WebResourceError
    ) {
        // The error description is a CharSequence, so it is turned into a String before the shared
        // handler runs.
        onReceivedError(
            url = url,
            errorMessage = error.description.toString(),
            errorCode = error.errorCode
        )
    }

    @JavascriptInterface
    fun postMessage(commandJson: String?) {
        try {
            handleCommand(commandJson)
        } catch (throwable: Throwable) {
            // Rethrow on the main thread so the failure is not swallowed by the JavaScript bridge thread
            mainThreadRunner.runOnMainThread {
                throw throwable
            }
        }
    }

    /**
     * Returning true stops the WebView from loading the URL because the host receives it as a
     * UrlIntent instead.
     */
    fun shouldOverrideUrlLoading(url: String?): Boolean {
        return when {
            url == null -> false
            // The prefix check is case-sensitive: "tel:123" and "mailto:x" go to the host, while
            // "TEL:123" or an https link returns false and the WebView loads it.
            url.startsWith("mailto:") || url.startsWith("tel:") -> {
                _hostCommandLiveData.postValue(
                    SingleEvent(
                        HostCommand.UrlIntent(
                            uriParser.parse(url)
                        )
                    )
                )
                true
            }
            else -> false
        }
    }

    /**
     * Returns true only when some accepted type contains "image" and mode is 0: ["image/png"] with
     * mode 0 opens the picker, the same list with mode 1 returns false, and an empty list or
     * ["application/pdf"] returns false.
     */
    fun showImagePicker(acceptedTypes: List<String>, mode: Int): Boolean {
        if (acceptedTypes.isNotEmpty()) {
            val imageTypesSpecified = acceptedTypes.any { it.contains("image") }
            if (imageTypesSpecified) {
                return if (mode == 0) {
                    _hostCommandLiveData.postValue(SingleEvent(HostCommand.OpenImagePicker))
                    true
                } else false
            }
        }
        return false
    }

    /**
     * Sends the new token to the page along with parentInfo; the token is dropped if initWith has
     * not run.
     */
    fun updateAuthToken(token: String) {
        webViewData?.let { data ->
            _evaluateJavascriptLiveData.postValue(
                SingleEvent(
                    EvaluateJavascript(
                        postMessageJavascriptConverter.convert(
                            updateAuthTokenCommandProvider.getCommand(data.info.parentInfo, token)
                        )
                    )
                )
            )
        }
    }

    /**
     * For HTTP error responses the reason phrase and status code, such as 404, take the place of
     * the WebView error description and code.
     */
    fun onReceivedError(
        url: String,
        errorResponse: WebResourceResponse
    ) {
        errorResponse.run {
            onReceivedError(
                url = url,
                errorMessage = reasonPhrase,
                errorCode = statusCode
            )
        }
    }

    /**
     * Only a failure of the page URL itself counts: a failing sub-resource is ignored.
     */
    private fun onReceivedError(
        url: String,
        errorMessage: String,
        errorCode: Int
    ) {
        val data = webViewData
        if (url == data?.getUrl?.invoke()) {
            hasReceivedError = true
            // Back presses go to the platform, because the page that would handle them failed to
            // load.
            _backButtonHandlerLiveData.value = BackButtonHandler.PLATFORM
            notifyPageError(
                url = url,
                errorMessage = errorMessage,
                errorCode = errorCode
            )
            // The error screen is shown only when uiConfig is present; without it the host still
            // gets NotifyPageError but the display state stays as it was.
            data?.uiConfig?.run {
                _displayStateLiveData.value = DisplayState.Error(
                    icon = errorIcon,
                    text = errorTitle,
                    subtitle = errorSubtitle,
                    buttonAction = ButtonAction(
                        label = retryText,
                        onClick = { loadUrl() }
                    )
                )
            }
        }
    }
}
