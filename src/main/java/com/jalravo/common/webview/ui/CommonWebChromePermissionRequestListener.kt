package com.jalravo.common.webview.ui

import android.webkit.PermissionRequest

/**
 * CommonWebChromePermissionRequestListener. An interface to
 * receive permission requests from WebView.
 */
interface CommonWebChromePermissionRequestListener {

    /**
     * Called when a new request permission is received by the WebView.
     * @param request, the permission request, [PermissionRequest]
     */
    fun onPermissionRequest(request: PermissionRequest?)

    /**
     * Called when the request permission is canceled by the WebView.
     * @param request, the permission request, [PermissionRequest]
     */
    fun onPermissionRequestCanceled(request: PermissionRequest?)
}
