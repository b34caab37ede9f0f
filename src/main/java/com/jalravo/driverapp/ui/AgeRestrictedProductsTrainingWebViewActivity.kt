/*
 * Shows an age-restricted products training page inside a shared web view fragment, driven by a
 * view model. launch packs the page and base URLs into the intent, and onCreate reads them back,
 * starts observing state and asks the view model to load the page. renderUiModel pushes each
 * emitted state into the fragment, and commands from the page come back through handleCommand.
 */
package com.jalravo.driverapp.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.ui.common.observe
import com.jalravo.common.webview.UiConfig
import com.jalravo.common.webview.WebViewData
import com.jalravo.common.webview.ui.CommonWebViewFragment
import com.jalravo.common.webview.ui.CommonWebViewListener
import com.jalravo.common.webview.ui.HostCommand
import com.jalravo.driverapp.R
import com.jalravo.driverapp.model.resolve

class AgeRestrictedProductsTrainingWebViewActivity : AgeRestrictedProductsTrainingWebViewActivityBase(), CommonWebViewListener {
    companion object {
        /**
         * Both extra keys must match the ones read in onCreate, which force-unwraps them, so a
         * missing extra crashes there.
         */
        fun launch(activity: Activity, pageUrl: String, baseUrl: String) {
            val intent = Intent(activity, AgeRestrictedProductsTrainingWebViewActivity::class.java)
            intent.putExtra("com.jalravo.driverapp.ui.extra_web_view_page_url", pageUrl)
            intent.putExtra("com.jalravo.driverapp.ui.extra_web_view_base_url", baseUrl)
            activity.startActivity(intent)
        }
    }

    private var fragment: CommonWebViewFragment? = null

    private val viewModel: AgeRestrictedProductsViewModel by viewModels()

    override fun handleCommand(command: HostCommand) {
        when (command) {
            is HostCommand.CloseScreen -> {
                // The navigator is told before the activity finishes; a back press finishes
                // without making this call.
                navigator.onAgeRestrictedTrainingClosed(this)
                finish()
            }
            is HostCommand.NoOp -> viewModel.reportError(command.message)
            else -> viewModel.reportError("command not supported ${command.javaClass.simpleName}")

        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_age_restricted_products_training)
        // The cast throws if the container holds no CommonWebViewFragment.
        fragment = supportFragmentManager.findFragmentById(R.id.web_view_container) as CommonWebViewFragment

        // The observer is registered before loadPage so the state that loading produces reaches
        // renderUiModel.
        observe(viewModel.state, ::renderUiModel)

        val pageUrl = intent.getStringExtra("com.jalravo.driverapp.ui.extra_web_view_page_url")!!
        val baseUrl = intent.getStringExtra("com.jalravo.driverapp.ui.extra_web_view_base_url")!!

        viewModel.loadPage(pageUrl, baseUrl)
    }

    private fun renderUiModel(uiModel: WebViewScreenState) {
        // Re-initialises the fragment on every emitted state, and does nothing while the fragment
        // is null; resolve turns each string specification into text for the error view.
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
}
