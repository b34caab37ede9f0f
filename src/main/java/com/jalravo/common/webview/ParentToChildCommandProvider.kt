/*
 * Contract for builders that make a ParentToChildCommand from only the parent's info.
 */
package com.jalravo.common.webview

import com.jalravo.common.webview.model.ParentInfo
import com.jalravo.common.webview.model.ParentToChildCommand

interface ParentToChildCommandProvider {
    fun getCommand(parentInfo: ParentInfo): ParentToChildCommand
}
