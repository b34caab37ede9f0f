/*
 * Builds the "init" command that sends a web page its starting data. The payload map holds the
 * actor (user, token, locale, text direction and DRN fields), an order entry only when an order id
 * exists, the theme name, the API host and headers, and finally the caller's extra entries.
 */
package com.jalravo.common.webview

import com.jalravo.common.webview.InitialDataPayloadKeys.ACTOR
import com.jalravo.common.webview.InitialDataPayloadKeys.API
import com.jalravo.common.webview.InitialDataPayloadKeys.ORDER
import com.jalravo.common.webview.InitialDataPayloadKeys.THEME
import com.jalravo.common.webview.model.Actor
import com.jalravo.common.webview.model.Api
import com.jalravo.common.webview.model.Order
import com.jalravo.common.webview.model.ParentToChildCommand

class InitialDataCommandProvider(private val initialDataThemeProvider: InitialDataThemeProvider) {

    fun getInitialDataCommand(
        info: WebViewInitialDataProviderInfo,
        getExtraInitialData: () -> Map<String, Any>
    ) = createCommand(info, createCommonWebViewPayload(info, getExtraInitialData))

    private fun createCommonWebViewPayload(
        info: WebViewInitialDataProviderInfo,
        getExtraInitialData: () -> Map<String, Any>
    ): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            put(
                ACTOR,
                Actor(
                    type = info.parentInfo.type,
                    id = info.userId,
                    token = info.sessionToken,
                    locale = info.deviceLocale,
                    rightToLeft = info.isRightToLeft,
                    drnId = info.drnId,
                    drnMarket = info.drnMarket,
                    useDrns = info.useDrns,
                )
            )

            // Without an order id the order key is left out entirely rather than sent empty;
            // drnMarket is shared by actor and order.
            if (info.orderId != null) {
                put(
                    ORDER,
                    Order(
                        id = info.orderId,
                        drnMarket = info.drnMarket,
                        drnId = info.orderDrnId
                    )
                )
            }

            put(THEME, initialDataThemeProvider.getTheme(info))
            put(API, Api(host = info.host, headers = info.headers))

            // Added last, so an extra entry with the same key, such as "theme", replaces the
            // computed value; the supplier runs once per call.
            putAll(getExtraInitialData())
        }
    }

    private fun createCommand(info: WebViewInitialDataProviderInfo, payload: Map<String, Any>): ParentToChildCommand {
        return ParentToChildCommand(info.parentInfo, trigger = TRIGGER, payload = payload)
    }

    private companion object {
        private const val TRIGGER = "init"
    }
}
