/*
 * Builds a command with trigger navigateBack for the given parent info, passing no payload.
 */
package com.jalravo.common.webview

import com.jalravo.common.webview.model.ParentInfo
import com.jalravo.common.webview.model.ParentToChildCommand

class NavigateBackCommandProvider {

    fun getCommand(parentInfo: ParentInfo) =
        ParentToChildCommand(parentInfo, trigger = "navigateBack")
}
