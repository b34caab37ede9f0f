/*
 * Holds the values a web view starts with, and builds them through two factories, one for a
 * customer caller and one for a rider. The rider factory fills fixed values for fields that apply
 * only to customers. It also maps rider-specific arguments onto the shared user, market and drn
 * fields.
 */
package com.jalravo.common.webview

import com.jalravo.common.webview.model.ParentInfo

/**
 * Nullable fields are those a factory may leave unset: consumer callers can omit the drn ones, and
 * the rider factory always nulls the order ones.
 */
class WebViewInitialDataProviderInfo(
    val deviceLocale: String,
    val isRightToLeft: Boolean,
    val host: String?,
    val isPlusDiamond: Boolean,
    val darkMode: Boolean,
    val headers: Map<String, String>,
    val userId: String,
    val orderId: String?,
    val drnMarket: String?,
    val sessionToken: String,
    val parentInfo: ParentInfo,
    val drnId: String?,
    val orderDrnId: String?,
    val useDrns: Boolean?
) {
    companion object {
        /**
         * Passes formattedBaseUrl straight through as host and requires a non-null drnMarket.
         * darkMode defaults to false, and orderDrnId, useDrns and drnId default to null when
         * omitted.
         */
        fun consumer(
            deviceLocale: String,
            isRightToLeft: Boolean,
            formattedBaseUrl: String,
            isPlusDiamond: Boolean,
            headers: Map<String, String>,
            userId: String,
            drnMarket: String,
            sessionToken: String,
            orderId: String?,
            parentInfo: ParentInfo,
            darkMode: Boolean = false,
            orderDrnId: String? = null,
            useDrns: Boolean? = null,
            drnId: String? = null
        ) = WebViewInitialDataProviderInfo(
            deviceLocale = deviceLocale,
            isRightToLeft = isRightToLeft,
            host = formattedBaseUrl,
            isPlusDiamond = isPlusDiamond,
            headers = headers,
            userId = userId,
            drnMarket = drnMarket,
            sessionToken = sessionToken,
            orderId = orderId,
            parentInfo = parentInfo,
            darkMode = darkMode,
            orderDrnId = orderDrnId,
            useDrns = useDrns,
            drnId = drnId
        )

        /**
         * Fixes isRightToLeft and isPlusDiamond to false and sets orderId, orderDrnId and useDrns
         * to null. riderId becomes userId, countryCode becomes drnMarket and uuid becomes drnId,
         * so readers see rider data under the shared names. host stays null unless given.
         */
        fun rider(
            deviceLocale: String,
            headers: Map<String, String>,
            riderId: String,
            countryCode: String,
            sessionToken: String,
            parentInfo: ParentInfo,
            uuid: String,
            darkMode: Boolean,
            host: String? = null
        ) = WebViewInitialDataProviderInfo(
            deviceLocale = deviceLocale,
            isRightToLeft = false,
            host = host,
            isPlusDiamond = false,
            headers = headers,
            userId = riderId,
            drnMarket = countryCode,
            sessionToken = sessionToken,
            orderId = null,
            parentInfo = parentInfo,
            drnId = uuid,
            darkMode = darkMode,
            orderDrnId = null,
            useDrns = null
        )
    }
}
