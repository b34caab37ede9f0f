/*
 * Bridges a WebView page and its host screen. initWith stores the WebViewData, publishes its
 * WebConfig and then a LoadUrl event. The page later calls postMessage with JSON, which
 * CommandConverter turns into a Command, and each Command becomes either JavaScript to evaluate in
 * the page or a HostCommand for the screen. The callbacks onLoadResource, onReceivedError and
 * onPageFinished compare their URL with the configured one and share the hasReceivedError flag to
 * decide the display state and who handles the back button. initWith must run first, or the back
 * and message paths do nothing or throw.
 */
package com.jalravo.common.webview.ui

import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.x
import com.jalravo.common.ui.b
import com.jalravo.common.webview.Command
import com.jalravo.common.webview.CommandConverter
import com.jalravo.common.webview.InitialDataCommandProvider
import com.jalravo.common.webview.NavigateBackCommandProvider
import com.jalravo.common.webview.PostMessageJavascriptConverter
import com.jalravo.common.webview.WebConfig
import com.jalravo.common.webview.WebViewData

class CareWebViewViewModel(
    private val initialDataCommandProvider: InitialDataCommandProvider,
    private val postMessageJavascriptConverter: PostMessageJavascriptConverter,
    private val commandConverter: CommandConverter,
    private val navigateBackCommandProvider: NavigateBackCommandProvider,
    private val mainThreadRunner: MainThreadRunner,
    private val uriParser: UriParser,
) : x() {

    /**
     * Null until initWith; while null, onBackPressed does nothing and loadUrl and the initial-data
     * path throw.
     */
    private var webViewData: WebViewData? = null
    /**
     * Set when the main URL fails and cleared only when that URL starts loading again, so a later
     * onPageFinished cannot replace the error display.
     */
    private var hasReceivedError: Boolean = false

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
     * Back button handler and display state are held as plain current values, unlike the other
     * streams, which are wrapped in SingleEvent.
     */
    private val _backButtonHandlerLiveData = MutableLiveData<BackButtonHandler>()
    val backButtonHandlerLiveData: LiveData<BackButtonHandler> = _backButtonHandlerLiveData

    private val _displayStateLiveData = MutableLiveData<DisplayState>()
    val displayStateLiveData: LiveData<DisplayState> = _displayStateLiveData

    private val _webConfigLiveData = MutableLiveData<SingleEvent<WebConfig>>()
    val webConfigLiveData: LiveData<SingleEvent<WebConfig>> = _webConfigLiveData

    /**
     * Initialize WebView with data
     *
     * @param webViewData Data for the initialization of WebView
     */
    fun initWith(webViewData: WebViewData) {
        // Stored first because loadUrl reads the URL from it.
        this.webViewData = webViewData
        // Set before the LoadUrl event, so the page loads with these settings.
        _webConfigLiveData.value = SingleEvent(webViewData.webConfig)
        loadUrl()
    }

    /**
     * Handle the back button by sending a navigate back command to the web page
     */
    fun onBackPressed() {
        // Does nothing before initWith; postValue lets this be called from any thread.
        webViewData?.let {
            val navigateBackCommand = navigateBackCommandProvider.getCommand(it.info.parentInfo)
            val navigateBackJavaScript = postMessageJavascriptConverter.convert(navigateBackCommand)

            _evaluateJavascriptLiveData.postValue(SingleEvent(EvaluateJavascript(navigateBackJavaScript)))
        }
    }

    private fun closeScreen() {
        _hostCommandLiveData.postValue(SingleEvent(HostCommand.CloseScreen))
    }

    /**
     * Reached from postMessage, which WebView invokes on a background thread, so every result on
     * this path is published with postValue rather than value.
     */
    private fun handleCommand(commandJson: String?) {
        // Each Command subtype maps to one handler: Close and the launch commands become
        // HostCommands, RequestInitialData becomes JavaScript sent back to the page, and NoOp
        // carries the raw JSON in its message.
        when (val jsCommand = commandConverter.convertCommand(commandJson)) {
            is Command.RequestInitialData -> loadInitialisationPostMessage()
            is Command.Close -> closeScreen()
            is Command.NoOp -> handleNoOpCommand(commandJson)
            is Command.LaunchAgentChat -> handleLaunchAgentChatCommand(jsCommand)
            is Command.LaunchZendeskAgentChat -> handleLaunchZendeskAgentChatCommand(jsCommand)
            is Command.LaunchCustomerRiderChat -> handleLaunchCustomerRiderChatCommand(jsCommand)
            is Command.LaunchOrderHelp -> handleLaunchOrderHelpCommand(jsCommand)
            is Command.LaunchOrderStatus -> handleLaunchOrderHelpStatus(jsCommand)
        }
    }

    private fun handleLaunchAgentChatCommand(jsCommand: Command.LaunchAgentChat) {
        _hostCommandLiveData.postValue(SingleEvent(HostCommand.LaunchAgentChat(jsCommand.orderId)))
    }

    private fun handleLaunchCustomerRiderChatCommand(jsCommand: Command.LaunchCustomerRiderChat) {
        _hostCommandLiveData.postValue(
            SingleEvent(
                HostCommand.LaunchCustomerRiderChat(
                    orderId = jsCommand.orderId,
                )
            )
        )
    }

    private fun handleLaunchOrderHelpCommand(jsCommand: Command.LaunchOrderHelp) {
        _hostCommandLiveData.postValue(SingleEvent(HostCommand.LaunchOrderHelp(jsCommand.orderId)))
    }

    private fun handleLaunchOrderHelpStatus(jsCommand: Command.LaunchOrderStatus) {
        _hostCommandLiveData.postValue(SingleEvent(HostCommand.LaunchOrderStatus(jsCommand.orderId)))
    }

    private fun handleLaunchZendeskAgentChatCommand(jsCommand: Command.LaunchZendeskAgentChat) {
        _hostCommandLiveData.postValue(
            SingleEvent(
                HostCommand.LaunchZendeskAgentChat(
                    orderId = jsCommand.orderId,
                    department = jsCommand.department
                )
            )
        )
    }

    private fun handleNoOpCommand(command: String?) {
        _hostCommandLiveData.postValue(SingleEvent(HostCommand.NoOp("No command found for json:\n$command")))
    }

    private fun loadInitialisationPostMessage() {
        // Throws if the page asks for initial data before initWith; postMessage catches this and
        // rethrows it on the main thread.
        val webViewData = this.webViewData
            ?: throw IllegalStateException("Cannot load initialisation post message before initialisation data is set")

        val initialDataCommand = initialDataCommandProvider.getInitialDataCommand(
            webViewData.info,
            webViewData.getExtraInitialData
        )
        val javaScript = postMessageJavascriptConverter.convert(initialDataCommand)

        _evaluateJavascriptLiveData.postValue(SingleEvent(EvaluateJavascript(javaScript)))
    }

    private fun loadUrl() {
        // getUrl is invoked on each call rather than cached, and the page callbacks invoke it the
        // same way for their comparisons.
        val url = webViewData?.getUrl?.invoke()
            ?: throw IllegalStateException("Cannot load page before initWith is called")

        // Uses value, so this must run on the main thread; it is reached from initWith and from
        // the error retry action.
        _loadUrlLiveData.value = SingleEvent(LoadUrl(url))
    }

    /**
     * Together with imagePickerCancelled, reports a picker outcome through imageResultLiveData;
     * both use value, so they need the main thread.
     */
    fun imagePicked(uri: Uri) {
        _imageResultLiveData.value = SingleEvent(ImageResult.Image(uri))
    }

    fun imagePickerCancelled() {
        _imageResultLiveData.value = SingleEvent(ImageResult.Cancelled)
    }

    fun onLoadResource(url: String) {
        // Only the configured URL counts: loading it again clears any earlier error, shows Loading
        // and leaves the back button to the platform until the page finishes.
        if (url == webViewData?.getUrl?.invoke()) {
            hasReceivedError = false
            _backButtonHandlerLiveData.value = BackButtonHandler.PLATFORM
            _displayStateLiveData.value = DisplayState.Loading
        }
    }

    fun onPageFinished(url: String) {
        // After an error on the main URL, the finish that follows is ignored; for example,
        // onReceivedError(url) then onPageFinished(url) leaves DisplayState.Error and PLATFORM in
        // place.
        if (hasReceivedError) {
            return
        }
        // Once the main page has finished, back presses go to the page; finishing any other URL
        // hands them back to the platform.
        if (url == webViewData?.getUrl?.invoke()) {
            _backButtonHandlerLiveData.value = BackButtonHandler.WEB_VIEW
            _displayStateLiveData.value = DisplayState.WebView
        } else {
            _backButtonHandlerLiveData.value = BackButtonHandler.PLATFORM
        }
    }

    fun onReceivedError(url: String) {
        if (url == webViewData?.getUrl?.invoke()) {
            hasReceivedError = true
            _backButtonHandlerLiveData.value = BackButtonHandler.PLATFORM
            // Without a uiConfig no error display is published, though the back button has already
            // reverted to the platform. The retry action calls loadUrl, so onLoadResource can
            // clear the flag when the URL loads again.
            webViewData?.uiConfig?.let { uiConfig ->
                _displayStateLiveData.value = DisplayState.Error(
                    icon = uiConfig.errorIcon,
                    title = uiConfig.errorTitle,
                    message = uiConfig.errorSubtitle,
                    buttonTitle = b(uiConfig.retryText, ::loadUrl)
                )
            }
        }
    }

    /**
     * Handle the command sent from WebView
     *
     * @param commandJson the content of JS command
     */
    @JavascriptInterface
    fun postMessage(commandJson: String?) {
        // Any failure, including the state error raised when initial data is requested before
        // initWith, is rethrown on the main thread instead of the bridge thread that called this
        // method.
        try {
            handleCommand(commandJson)
        } catch (throwable: Throwable) {
            mainThreadRunner.runOnMainThread {
                throw throwable
            }
        }
    }

    /**
     * Provide url loading status overrider to webview
     *
     * @param url Url which is going to be loaded in the WebView
     * @return whether override url loading should be used
     */
    fun shouldOverrideUrlLoading(url: String?): Boolean {
        // Returning true stops the WebView from loading the URL itself. For example, "tel:123" is
        // parsed to a Uri and posted as UrlIntent for the host, while an "https:" URL returns
        // false and loads normally; null also returns false.
        if (url == null) return false

        return when {
            url.startsWith("mailto:") || url.startsWith("tel:") -> {
                _hostCommandLiveData.postValue(SingleEvent(HostCommand.UrlIntent(uri = uriParser.parse(url))))
                true
            }

            else -> false
        }
    }

    /**
     * Provide image picking status to webview
     *
     * @param acceptedTypes accept types of used webview
     * @param mode file chooser mode of used webview
     *
     * @return whether the image picker is shown
     */
    fun showImagePicker(acceptedTypes: List<String>, mode: Int): Boolean {
        return when {
            acceptedTypes.any { it.contains("image") } && mode == WebChromeClient.FileChooserParams.MODE_OPEN -> {
                _hostCommandLiveData.postValue(SingleEvent(HostCommand.OpenImagePicker))

                true
            }

            else -> false
        }
    }
}
