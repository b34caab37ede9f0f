/*
 * Sends inflation errors from the shared web view fragment to throwable recording.
 */
package com.jalravo.driverapp.feature.right_to_work.ui

import com.jalravo.common.webview.ui.CommonWebViewInflationErrorListener
import logging2.recordThrowable

internal class InflationErrorListener : CommonWebViewInflationErrorListener {
    override fun onInflationError(e: Exception) {
        recordThrowable(e)
    }
}
