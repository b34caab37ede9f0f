/*
 * Keeps an EditText down to the characters typed last by stripping the previous text out of each
 * new value.
 */
package com.jalravo.driverapp.feature.validatecode.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

internal class LastCharacterTextWatcher(private val editText: EditText) : TextWatcher {

    private var previousText: CharSequence = ""

    override fun afterTextChanged(s: Editable?) {
        /* nothing */
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previousText = s?.toString() ?: ""
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null && s.isNotEmpty() && s.length > 1 && previousText.isNotEmpty()) {
            // Example: with previous text "3", typing "4" gives "34", which becomes "4". The
            // setText call runs the watcher again, and that single character is left alone.
            val newNumber = s.toString().replaceFirst(previousText.toString(), "")
            editText.setText(newNumber)
        }
    }
}
