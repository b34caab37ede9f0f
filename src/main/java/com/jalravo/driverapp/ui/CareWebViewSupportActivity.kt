/*
 * Shows a support page in the shared web view fragment under a toolbar, with a view model whose
 * state flows through renderUiModel into the fragment. The page talks back through handleCommand.
 * It can close the screen, request an image, open an external URI, report that it loaded, which
 * sends the launch origin to the view model for tracking, or report a load error, which is logged.
 * Image picking is a round trip: openImagePicker goes through the navigator, and onActivityResult
 * passes the navigator's reading of the result back to the fragment as a picked URI or a
 * cancellation.
 */
package com.jalravo.driverapp.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import app.ui.common.observe
import app.util.Base64Strings
import com.jalravo.common.webview.UiConfig
import com.jalravo.common.webview.WebViewData
import com.jalravo.common.webview.ui.CommonWebViewFragment
import com.jalravo.common.webview.ui.CommonWebViewListener
import com.jalravo.common.webview.ui.HostCommand
import com.jalravo.driverapp.NavigationTarget
import com.jalravo.driverapp.model.resolve
import com.jalravo.driverapp.support.R
import databinding.CareWebViewSupportBinding
import logging2.logError
import logging2.logMessage

class CareWebViewSupportActivity : CareWebViewSupportActivityBase(), CommonWebViewListener {

    companion object {
        /**
         * The origin may be null; it is the fallback that NotifyPageLoaded uses when there is no
         * encoded origin.
         */
        fun launch(activity: Context, origin: String?) {
            activity.startActivity(
                Intent(activity, CareWebViewSupportActivity::class.java)
                    .putExtra("CARE_SUPPORT_ORIGIN_KEY", origin)
            )
        }
    }

    /**
     * The binding is inflated on first use in onCreate; NONE skips locking because it is only
     * accessed on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        CareWebViewSupportBinding.inflate(layoutInflater)
    }

    private var fragment: CommonWebViewFragment? = null

    private val viewModel: GarvaTraViewModel by viewModels()

    override fun handleCommand(command: HostCommand) {
        when (command) {
            is HostCommand.CloseScreen -> finish()
            is HostCommand.OpenImagePicker -> openImagePicker()
            is HostCommand.NoOp -> viewModel.reportError(command.message)
            is HostCommand.UrlIntent -> handleUriIntent(command.url)
            is HostCommand.NotifyPageLoaded -> {
                // The encoded origin takes precedence over the plain one
                var origin = Base64Strings.decodeBase64(intent.getStringExtra("ENCODED_EXTRA_ORIGIN"))
                // A null or empty decoded value falls back to the plain extra, which may itself be
                // null and is tracked as it is.
                if (origin.isNullOrEmpty()) {
                    origin = intent.getStringExtra("CARE_SUPPORT_ORIGIN_KEY")
                }
                logMessage { "analytics origin: $origin" }
                viewModel.trackOrigin(origin)
            }
            is HostCommand.NotifyPageError -> logError(
                    data = mapOf(
                            "wepbage.url" to command.url,
                            "webpage.errorCode" to command.errorCode.toString(),
                            "webpage.errorMessage" to command.errorMessage
                    )) {
                """
                        Error loading webpage for url: ${command.url}
                        with errorCode: ${command.errorCode}
                        with errorMessage: ${command.errorMessage} 
                    """.trimIndent()
            }
            else -> viewModel.reportError("command not supported ${command.javaClass.simpleName}")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picked URI goes to the fragment, NoDestination counts as a cancellation, and any other
        // target is ignored.
        when (val destination = navigator.handleImagePickerResult(requestCode, resultCode, data)) {
            is NavigationTarget.UriDestination -> fragment?.imagePicked(destination.uri)
            NavigationTarget.NoDestination -> fragment?.imagePickerCancelled()
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // The cast throws if the container holds no CommonWebViewFragment; observing starts before
        // loadPage so that its first state is rendered.
        fragment = supportFragmentManager.findFragmentById(R.id.web_view_container) as CommonWebViewFragment
        observe(viewModel.state, ::renderUiModel)
        viewModel.loadPage()
    }

    private fun renderUiModel(uiModel: ErrorComponentState) {
        fragment?.initWith(
            WebViewData(
                uiModel.dataInfo,
                { uiModel.url },
                { uiModel.extraData },
                UiConfig(
                    uiModel.uiConfig.errorIcon,
                    resolve(uiModel.uiConfig.errorTitle),
                    resolve(uiModel.uiConfig.errorSubtitle),
                    resolve(uiModel.uiConfig.retryText)
                )
            ), this
        )
    }

    private fun openImagePicker() {
        navigator.openImagePicker(this)
    }

    private fun handleUriIntent(uri: Uri) {
        runCatching {
            // NEW_TASK is added to the view intent; if startActivity throws, for example when no
            // app can handle the URI, the failure is reported to the view model.
            val intent = Intent(Intent.ACTION_VIEW).setData(uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }.onFailure {
            viewModel.reportError("No app can handle the $uri intent")
        }
    }
}
