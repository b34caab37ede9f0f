/*
 * Builds the command that hands a new token to the web page: trigger updateAuthToken with payload
 * {"token": token}. Its trigger differs from the incoming updateAuthTokenRequest that
 * CommandConverter maps to RefreshAuthToken.
 */
package com.jalravo.common.webview

import com.jalravo.common.webview.model.ParentInfo
import com.jalravo.common.webview.model.ParentToChildCommand

class UpdateAuthTokenCommandProvider {
    fun getCommand(parentInfo: ParentInfo, token: String) = ParentToChildCommand(
        parentInfo,
        trigger = TRIGGER,
        payload = mapOf(TOKEN to token)
    )

    private companion object {
        private const val TOKEN = "token"
        private const val TRIGGER = "updateAuthToken"
    }
}
