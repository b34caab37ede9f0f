/*
 * Prepares the state for an age-restricted products web page. loadPage combines the page URL,
 * initial data built by the injected provider from the base URL, fixed referrer and use-case
 * extras, and network-error texts into one WebViewScreenState, then publishes it through state.
 * Observers of state receive each new load, while reportError only logs and leaves state
 * unchanged.
 */
package com.jalravo.driverapp.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.mvi.BaseViewModel
import com.jalravo.driverapp.R
import com.jalravo.driverapp.model.StringSpecification
import logging2.logWarning
import webview.init.CommonWebViewDataProvider

internal class AgeRestrictedProductsViewModel(
    private val commonWebViewDataProvider: CommonWebViewDataProvider
) : BaseViewModel() {
    /**
     * Writable only inside this class; state exposes the same object read-only.
     */
    private val _state = MutableLiveData<WebViewScreenState>()
    val state: LiveData<WebViewScreenState>
        get() = _state

    private fun createExtraData(): MutableMap<String, Any> {
        return mutableMapOf<String, Any>().apply {
            put("referrer", mapOf("origin" to "appStartup"))
            put("useCase",
                UseCaseInfo(id = "age-restricted-products-training"))
        }
    }
    private fun createUiConfig(): ErrorDisplayModel {
        return ErrorDisplayModel(
            errorTitle = StringSpecification.Resource(R.string.network_error_title),
            errorSubtitle = StringSpecification.Resource(R.string.network_error_message),
            retryText = StringSpecification.Resource(R.string.retry),
            errorIcon = R.drawable.global_badge_mobile_error,
        )
    }
    /**
     * Assigning value means this must run on the main thread.
     */
    fun loadPage(pageUrl: String, baseUrl: String) {
        _state.value = WebViewScreenState(
            url = pageUrl,
            dataInfo = commonWebViewDataProvider.provide(baseUrl),
            extraData = createExtraData(),
            uiConfig = createUiConfig())
    }
    fun reportError(message: String) {
        logWarning(Throwable(message))
    }
}
