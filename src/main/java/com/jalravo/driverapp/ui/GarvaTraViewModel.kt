/*
 * Publishes the state for a support chat web page and passes origin and error events on to
 * analytics and logging. loadPage reads the chat URL from the app config, takes default initial
 * data from the provider, adds fixed referrer and chat use-case extras plus error texts, and posts
 * one ErrorComponentState. trackOrigin and reportError never touch state.
 */
package com.jalravo.driverapp.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.mvi.BaseViewModel
import app.navigation.origin.OriginListener
import app.util.AppConfig
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.UseCase
import com.jalravo.driverapp.support.R
import logging2.logError
import webview.init.CommonWebViewDataProvider

internal class GarvaTraViewModel(
    private val commonWebViewDataProvider: CommonWebViewDataProvider,
    private val analyticsSupportProvider: OriginListener,
    private val buildProvider: AppConfig
) : BaseViewModel() {
    private val _state = MutableLiveData<ErrorComponentState>()
    val state: LiveData<ErrorComponentState>
        get() = _state

    private fun createExtraData(): MutableMap<String, Any> {
        return mutableMapOf<String, Any>().apply {
            // The interactionId key is present with a null value rather than left out.
            put("referrer", mapOf("origin" to "riderSidebar", "interactionId" to null))
            put(
                "useCase",
                UseCase(type = "chat", conversationType = "agentRider")
            )
        }
    }
    private fun createUiConfig(): ErrorComponentConfig {
        return ErrorComponentConfig(
            errorTitle = StringSpecification.Resource(R.string.network_error_title),
            errorSubtitle = StringSpecification.Resource(R.string.network_error_message),
            retryText = StringSpecification.Resource(R.string.retry),
            errorIcon = R.drawable.global_badge_mobile_error
        )
    }
    /**
     * A null origin is ignored, so nothing reaches the listener.
     */
    fun trackOrigin(origin: String?) {
        origin?.let { analyticsSupportProvider.onOriginSelected(it) }
    }

    fun loadPage() {
        _state.value = ErrorComponentState(
            url = buildProvider.supportChatUrl,
            dataInfo = commonWebViewDataProvider.provide(),
            extraData = createExtraData(),
            uiConfig = createUiConfig())
    }

    /**
     * The lambda supplies the message text alongside the throwable built from the same string.
     */
    fun reportError(message: String) {
        logError(Throwable(message)) { message }
    }
}
