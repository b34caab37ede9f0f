/*
 * Hosts a WebView whose page logic lives in CommonWebViewViewModel. WebView client callbacks,
 * JavaScript bridge calls, picker results and calls from the host all go into the view model, and
 * the fragment only renders what the view model publishes through LiveData. One-shot outputs are
 * observed as single events: URLs to load, JavaScript to run, image picker results, host commands
 * and web config. Display state and back handling are plain state, re-applied to each new view.
 * Callers feed WebViewData through initWith and must keep their own strong references to the
 * listeners, since the fragment holds them weakly.
 */
package com.jalravo.common.webview.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jalravo.common.ui.UiKitEmptyStateView
import com.jalravo.common.webview.ParentToChildCommandProvider
import com.jalravo.common.webview.R
import com.jalravo.common.webview.WebConfig
import com.jalravo.common.webview.WebViewData
import compat.ContextDrawables
import java.lang.ref.WeakReference
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

public class CommonWebViewFragment : Fragment() {

    /**
     * Created through the factory on first access, which the fragment framework only allows once
     * the fragment is attached; calls to initWith count as access.
     */
    private val viewModel: CommonWebViewViewModel by viewModels { CommonWebViewViewModelFactory() }
    /**
     * A single instance, so the same callback is registered again with each new view.
     */
    private val backCallback = WebViewOnBackPressedCallback()

    private lateinit var webView: WebView

    private lateinit var errorView: UiKitEmptyStateView
    private lateinit var loadingView: ProgressBar
    /**
     * Weak references: if the caller drops its listener, commands, inflation errors and permission
     * events are silently not delivered.
     */
    private var listener: WeakReference<CommonWebViewListener>? = null
    private var inflationErrorListener: WeakReference<CommonWebViewInflationErrorListener>? = null
    private var permissionRequestListener: WeakReference<CommonWebChromePermissionRequestListener>? = null
    /**
     * Pending file chooser callback from WebView, kept until the view model reports a picker
     * result.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    public fun initWith(
        webViewData: WebViewData,
        commonWebViewListener: CommonWebViewListener,
        permissionRequestListener: CommonWebChromePermissionRequestListener? = null
    ) {
        viewModel.initWith(webViewData)
        listener = WeakReference(commonWebViewListener)
        // With no listener given this wraps null, so get() returns null and the chrome client
        // falls back to the WebChromeClient defaults.
        this.permissionRequestListener = WeakReference(permissionRequestListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            return inflater.inflate(R.layout.common_webview_fragment, container, false)
        } catch (e: Exception) {
            // Only a listener set before this point is told. Returning null leaves the fragment
            // without a view, so onViewCreated is not called.
            inflationErrorListener?.get()?.onInflationError(e)
            return null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = view.findViewById(R.id.web_view)
        errorView = view.findViewById(R.id.error_view)
        loadingView = view.findViewById(R.id.loading)
        setupWebView()
        // Bound to the view lifecycle, so it is removed when the view is destroyed and re-added
        // with the next one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        // Single-event observers deliver each event once, so a recreated view does not reload the
        // URL or rerun scripts. The two plain observers below re-apply the current state to every
        // new view.
        viewModel.loadUrlLiveData.observeSingleEvent(viewLifecycleOwner) { (url) -> loadUrl(url) }
        viewModel.evaluateJavascriptLiveData.observeSingleEvent(viewLifecycleOwner) { (javascriptCode) -> evaluateJavascript(javascriptCode) }
        viewModel.imageResultLiveData.observeSingleEvent(viewLifecycleOwner) { handleImagePickerResult(it) }
        viewModel.hostCommandLiveData.observeSingleEvent(viewLifecycleOwner) { handleHostCommands(it) }
        viewModel.backButtonHandlerLiveData.observe(viewLifecycleOwner) {
            updateBackButtonHandler(it)
        }
        viewModel.displayStateLiveData.observe(viewLifecycleOwner, ::updateDisplayState)
        viewModel.webConfigLiveData.observeSingleEvent(viewLifecycleOwner, ::updateWebViewSettings)
    }

    public fun setInflationErrorListener(listener: CommonWebViewInflationErrorListener) {
        inflationErrorListener = WeakReference(listener)
    }

    private fun setupWebView() {
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        // Lets pages start audio or video without a tap.
        webSettings.mediaPlaybackRequiresUserGesture = false
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE;
        // Exposes the view model's JavaScript-interface methods to page scripts as
        // window.androidParent. WebView invokes them on its own background thread, not the main
        // thread.
        webView.addJavascriptInterface(viewModel, JAVASCRIPT_INTERFACE_NAME)
        webView.webChromeClient = ChromeClient()
        webView.webViewClient = CommonWebViewClient()
    }

    private fun loadUrl(url: String) {
        val headers = HashMap<String, String>()
        // Together with LOAD_NO_CACHE, asks the server not to serve a cached copy of the top-level
        // page.
        headers[CACHE_CONTROL] = NO_CACHE
        webView.loadUrl(url, headers)
    }

    private fun evaluateJavascript(javascriptCode: String) {
        // No result callback, so the script's return value is discarded.
        webView.evaluateJavascript(javascriptCode, null)
    }

    private fun updateBackButtonHandler(handler: BackButtonHandler?) {
        // Enabled only for WEB_VIEW; otherwise back presses fall through to other callbacks or the
        // activity.
        backCallback.isEnabled = when (handler) {
            BackButtonHandler.WEB_VIEW -> true
            BackButtonHandler.PLATFORM, null -> false
        }
    }

    private fun updateDisplayState(displayState: DisplayState?) {
        // A null state is treated the same as WebView: only the page is shown.
        if (displayState == DisplayState.WebView || displayState == null) {
            webView.visibility = View.VISIBLE
            errorView.visibility = View.GONE
            loadingView.visibility = View.GONE
        } else if (displayState is DisplayState.Loading) {
            webView.visibility = View.GONE
            errorView.visibility = View.GONE
            loadingView.visibility = View.VISIBLE
        } else if (displayState is DisplayState.Error) {
            webView.visibility = View.GONE
            errorView.visibility = View.VISIBLE
            loadingView.visibility = View.GONE

            val context = requireContext()
            // The empty-state view takes its content from the Error state and is refreshed every
            // time an Error is shown.
            errorView.icon = ContextDrawables.getDrawable(context, displayState.icon)
            errorView.title = displayState.text
            errorView.subtitle = displayState.subtitle
            errorView.primaryAction = displayState.buttonAction
        }
    }

    private fun updateWebViewSettings(webConfig: WebConfig) {
        // Only DOM storage is driven by the config, and it is applied once per config event.
        webView.settings.domStorageEnabled = webConfig.domStorageEnabled
    }

    private fun handleHostCommands(command: HostCommand) {
        listener?.get()?.handleCommand(command)
    }

    public fun executeParentToChildCommand(parentToChildCommandProvider: ParentToChildCommandProvider) {
        viewModel.executeParentToChildCommand(parentToChildCommandProvider)
    }

    private fun handleImagePickerResult(result: ImageResult) {
        // The callback is cleared before use so each chooser request is answered at most once; a
        // result with no pending request is dropped.
        val callback = filePathCallback
        filePathCallback = null
        if (callback != null) {
            val results = when (result) {
                is ImageResult.Image -> arrayOf(result.uri)
                // Null tells WebView the chooser was cancelled, so the page's file input receives
                // no file.
                ImageResult.Cancelled -> null
            }
            callback.onReceiveValue(results)
        }
    }

    public fun imagePicked(uri: Uri) {
        viewModel.imagePicked(uri)
    }

    public fun imagePickerCancelled() {
        viewModel.imagePickerCancelled()
    }

    public fun updateAuthToken(token: String) {
        viewModel.updateAuthToken(token)
    }

    private inner class ChromeClient : WebChromeClient() {

        override fun onPermissionRequest(request: PermissionRequest?) {
            val permissionRequestListener = permissionRequestListener?.get()
            // With no live listener, WebChromeClient's default denies the request.
            if (permissionRequestListener != null) {
                permissionRequestListener.onPermissionRequest(request)
            } else {
                super.onPermissionRequest(request)
            }
        }

        override fun onPermissionRequestCanceled(request: PermissionRequest?) {
            // The default handling always runs first; the listener, if still alive, is then
            // notified.
            super.onPermissionRequestCanceled(request)
            permissionRequestListener?.get()?.onPermissionRequestCanceled(request)
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?,
        ): Boolean {
            // Stored before asking the view model, so a result arriving later through
            // imageResultLiveData can complete it. Returning true tells WebView that the app will
            // invoke the callback.
            this@CommonWebViewFragment.filePathCallback = filePathCallback
            val allowedTypes = fileChooserParams?.acceptTypes?.toList() ?: emptyList()
            return viewModel.showImagePicker(
                allowedTypes,
                fileChooserParams?.mode ?: -1
            )
        }
    }

    private inner class CommonWebViewClient : WebViewClient() {

        /**
         * Only the string overload is overridden. WebViewClient's request-based overload forwards
         * to it by default, so navigations reach the view model's decision.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return viewModel.shouldOverrideUrlLoading(url)
        }

        override fun onLoadResource(view: WebView, url: String) {
            viewModel.onLoadResource(url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            viewModel.onPageFinished(url)
        }

        /**
         * Network failures and, below, HTTP error responses both go to the same view model method
         * keyed by URL. These callbacks can also fire for subresources, not only the main page.
         */
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            viewModel.onReceivedError(request.url.toString(), error)
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            viewModel.onReceivedError(request.url.toString(), errorResponse)
        }
    }

    /**
     * Starts disabled, so back presses reach the activity until the view model asks for WEB_VIEW
     * handling.
     */
    private inner class WebViewOnBackPressedCallback : OnBackPressedCallback(
        enabled = false
    ) {
        override fun handleOnBackPressed() {
            // Runs only while enabled and replaces the default back behaviour with the view
            // model's handling.
            viewModel.onBackPressed()
        }
    }

    private companion object {
        private const val JAVASCRIPT_INTERFACE_NAME: String = "androidParent"
        private const val CACHE_CONTROL: String = "Cache-Control"
        private const val NO_CACHE: String = "no-cache"
    }
}

/**
 * Observes a LiveData of SingleEvent wrappers and calls observe only when getContentIfNotHandled
 * returns non-null content, skipping the rest. The observer is bound to a delegating
 * LifecycleOwner that reports owner's lifecycle, so it starts, stops and is removed along with
 * that lifecycle.
 */
internal fun <T : Any> LiveData<SingleEvent<T>>.observeSingleEvent(owner: LifecycleOwner, observe: (T) -> Unit) {
    val lifecycleOwner = object : LifecycleOwner {
        override val lifecycle get() = owner.lifecycle
    }
    observe(lifecycleOwner) {
        it.getContentIfNotHandled()?.let(observe)
    }
}
