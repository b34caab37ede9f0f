/*
 * Holds the drawable resource id and texts shown for an error state with its retry action.
 */
package com.jalravo.common.webview

import androidx.annotation.DrawableRes

class UiConfig(
    @DrawableRes val errorIcon: Int,
    val errorTitle: CharSequence,
    val errorSubtitle: CharSequence,
    val retryText: CharSequence
)
