/*
 * Text watcher that reformats a text field's contents into dash-separated pairs on every change.
 */
package com.jalravo.driverapp.feature.profile.view

import com.google.android.material.textfield.TextInputEditText
import app.util.BaseTextWatcher
import app.util.TextInputUtils

class SortCodeFormatter(private val editText: TextInputEditText) : BaseTextWatcher() {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Detaching first keeps the text set below from re-entering this watcher and looping.
        editText.removeTextChangedListener(this)
        // Regroup the digits in pairs separated by dashes
        val newText = s.toString().replace("-", "").chunked(2).joinToString("-")
        TextInputUtils.setTextSafely(editText, newText)
        editText.addTextChangedListener(this)
    }
}
