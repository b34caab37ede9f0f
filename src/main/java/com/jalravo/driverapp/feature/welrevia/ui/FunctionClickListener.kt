/*
 * Adapts a Kotlin lambda to View.OnClickListener, calling it on every click.
 */
package com.jalravo.driverapp.feature.welrevia.ui

import android.view.View

internal class FunctionClickListener(private val function: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        function()
    }
}
