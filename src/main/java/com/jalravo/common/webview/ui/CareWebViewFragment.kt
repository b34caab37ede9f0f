/*
 * Hosts a WebView whose content and behaviour are driven by CareWebViewViewModel. The fragment
 * forwards page navigation, resource loads, page finishes, errors, back presses and file-chooser
 * requests to the view model, and page scripts reach the view model directly through a JavaScript
 * interface. In return, it observes the view model's LiveData: one-shot events load URLs, run
 * scripts, apply settings, deliver image picks and pass host commands to the listener, while
 * persistent state sets back handling and which of the web, loading and error views is shown. The
 * host must call initWith, and it reports picker outcomes through imagePicked or
 * imagePickerCancelled.
 */
package com.jalravo.common.webview.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.q
import com.jalravo.common.ui.UiKitEmptyStateView
import com.jalravo.common.webview.R
import com.jalravo.common.webview.WebConfig
import com.jalravo.common.webview.WebViewData
import java.lang.ref.WeakReference

class CareWebViewFragment : Fragment() {

    companion object {
        /**
         * Page scripts call the view model's exposed methods under this global name, so renaming
         * it cuts the page off from the bridge.
         */
        private const val JAVASCRIPT_INTERFACE_NAME = "androidParent"
        /**
         * Sent as a request header on every loadUrl, alongside LOAD_NO_CACHE in setupWebView, so
         * pages are not served from cache.
         */
        private const val CACHE_CONTROL = "Cache-Control"
        private const val NO_CACHE = "no-cache"
    }

    /**
     * viewModels scopes the instance to this fragment, so it outlives view recreation while the
     * views below are rebound in onViewCreated.
     */
    private val viewModel: CareWebViewViewModel by viewModels { CareWebViewViewModelFactory() }

    private lateinit var webView: WebView
    private lateinit var errorView: UiKitEmptyStateView
    private lateinit var loadingView: ProgressBar

    /**
     * Set when the page opens a file chooser and cleared when a result is handed back; WebView
     * expects one value per chooser request.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Null until initWith; held weakly, so host commands are silently dropped once the listener is
     * collected.
     */
    private var listener: WeakReference<CareWebViewListener>? = null

    /**
     * Host entry points for its picker outcome; they go to the view model rather than straight to
     * filePathCallback.
     */
    fun imagePicked(uri: Uri) {
        viewModel.imagePicked(uri)
    }

    fun imagePickerCancelled() {
        viewModel.imagePickerCancelled()
    }

    /**
     * The listener is only weakly referenced here, so the caller must keep its own strong
     * reference to it.
     */
    fun initWith(webViewData: WebViewData, careWebViewListener: CareWebViewListener) {
        viewModel.initWith(webViewData)
        listener = WeakReference(careWebViewListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.care_webview_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = view.findViewById(R.id.web_view)
        errorView = view.findViewById(R.id.error_view)
        loadingView = view.findViewById(R.id.loading)

        setupWebView()

        // Tied to the view lifecycle and created disabled, so back presses stay with the platform
        // until the view model selects WEB_VIEW.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        with(viewModel) {
            // Observed ahead of loadUrlLiveData, so the settings reach the WebView before the page loads.
            observeSingleEvent(webConfigLiveData, viewLifecycleOwner) { webConfig -> updateWebViewSettings(webConfig) }
            observeSingleEvent(loadUrlLiveData, viewLifecycleOwner) { (url) -> loadUrl(url) }
            observeSingleEvent(evaluateJavascriptLiveData, viewLifecycleOwner) { (javascriptCode) -> evaluateJavascript(javascriptCode) }
            observeSingleEvent(imageResultLiveData, viewLifecycleOwner) { result -> handleImagePickerResult(result) }
            observeSingleEvent(hostCommandLiveData, viewLifecycleOwner) { result -> handleHostCommands(result) }
            // Plain observe rather than single events, so the latest back handler and display
            // state are reapplied after the view is recreated.
            backButtonHandlerLiveData.observe(viewLifecycleOwner) { backHandler -> updateBackButtonHandler(backHandler) }
            displayStateLiveData.observe(viewLifecycleOwner) { displayState -> updateDisplayState(displayState) }
        }
    }

    /**
     * A property initializer runs at construction, so this exists before onViewCreated registers
     * it despite being declared later.
     */
    private val backCallback = WebViewOnBackPressedCallback()

    private fun loadUrl(url: String) {
        webView.loadUrl(url, hashMapOf(CACHE_CONTROL to NO_CACHE))
    }

    private fun evaluateJavascript(javascriptCode: String) {
        // The null callback discards whatever the script returns.
        webView.evaluateJavascript(javascriptCode, null)
    }

    private fun handleImagePickerResult(result: ImageResult) {
        // Copying and clearing the field first makes each stored callback fire at most once; a
        // result arriving with no pending request is ignored.
        val filePathCallback = filePathCallback
        this.filePathCallback = null

        if (filePathCallback != null) { // the callback is null once it has been consumed
            // Image yields a one-element array; Cancelled passes null, which tells the WebView no
            // file was chosen.
            val uris = when (result) {
                is ImageResult.Image -> arrayOf(result.uri)
                ImageResult.Cancelled -> null
            }
            filePathCallback.onReceiveValue(uris)
        }
    }

    private fun handleHostCommands(command: HostCommand) {
        listener?.get()?.handleCommand(command)
    }

    private fun setupWebView() {
        with(webView.settings) {
            // Needed for both the androidParent bridge and evaluateJavascript.
            javaScriptEnabled = true
            setAppCacheEnabled(false)
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        webView.addJavascriptInterface(viewModel, JAVASCRIPT_INTERFACE_NAME)
        webView.webChromeClient = ChromeClient()
        webView.webViewClient = CareWebViewClient()
    }

    private fun updateWebViewSettings(webConfig: WebConfig) {
        webView.settings.domStorageEnabled = webConfig.domStorageEnabled
    }

    private fun updateBackButtonHandler(handler: BackButtonHandler?) {
        // When disabled, the dispatcher skips this callback and back falls through to other
        // handlers; null, before any value, counts as PLATFORM.
        backCallback.isEnabled = when (handler) {
            BackButtonHandler.WEB_VIEW -> true
            BackButtonHandler.PLATFORM, null -> false
        }
    }

    private fun updateDisplayState(displayState: DisplayState?) {
        when (displayState) {
            // Null, meaning no state published yet, shows the WebView just like
            // DisplayState.WebView.
            DisplayState.WebView, null -> {
                webView.visibility = View.VISIBLE
                errorView.visibility = View.GONE
                loadingView.visibility = View.GONE
            }
            is DisplayState.Loading -> {
                webView.visibility = View.GONE
                errorView.visibility = View.GONE
                loadingView.visibility = View.VISIBLE
            }
            is DisplayState.Error -> {
                webView.visibility = View.GONE
                errorView.visibility = View.VISIBLE
                loadingView.visibility = View.GONE

                // The error content is refilled from each Error state, so successive errors can
                // show different icons, texts and actions.
                errorView.apply {
                    icon = AppCompatResources.getDrawable(requireContext(), displayState.icon)
                    title = displayState.text
                    subtitle = displayState.subtitle
                    primaryAction = displayState.buttonAction
                }
            }
        }
    }

    private inner class ChromeClient : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?,
        ): Boolean {
            this@CareWebViewFragment.filePathCallback = filePathCallback
            // Missing params become an empty accept list and mode -1; the boolean tells the
            // WebView whether the request was taken.
            return viewModel.showImagePicker(fileChooserParams?.acceptTypes?.toList() ?: emptyList(), fileChooserParams?.mode ?: -1)
        }
    }

    private inner class WebViewOnBackPressedCallback : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            viewModel.onBackPressed()
        }
    }

    private inner class CareWebViewClient : WebViewClient() {
        /**
         * Returning true stops the WebView from loading the URL itself, leaving the decision to
         * the view model.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
            viewModel.shouldOverrideUrlLoading(url)

        override fun onLoadResource(view: WebView, url: String) {
            viewModel.onLoadResource(url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            viewModel.onPageFinished(url)
        }

        /**
         * Network failures and HTTP error responses both reach the same view model call, carrying
         * only the failing request's URL.
         */
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            viewModel.onReceivedError(request.url.toString())
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            viewModel.onReceivedError(request.url.toString())
        }
    }
}

/**
 * Only a non-null contentIfNotHandled reaches observe, so events with no content are skipped.
 */
fun <T> LiveData<SingleEvent<T>>.observeSingleEvent(owner: LifecycleOwner, observe: (T) -> Unit) {
    this.observe(
        owner::getLifecycle,
        q { event ->
            event.contentIfNotHandled?.let { observe(it) }
        }
    )
}
