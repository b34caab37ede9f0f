/*
 * Delegates to Uri.parse, which builds a Uri lazily and does not validate the input string.
 */
package com.jalravo.common.webview.ui

import android.net.Uri

class UriParser {

    fun parse(input: String): Uri {
        return Uri.parse(input)
    }
}
