/*
 * Reformats an EditText's content while the user types, as a date of two digits, two digits and
 * four digits separated by "/", capped at ten characters. attachWatcher registers the single
 * watcher instance. Each text change rewrites the field, moves the cursor to the end and passes
 * the formatted text to onTextChangedAction.
 */
package com.jalravo.driverapp.evtania.feature.evtania.verifyage

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Formats the text of an EditText while typing as a date of two digits, two digits and four digits,
 * separated by "/".
 */
internal class DateInputFormatter(
    val input: EditText,
    val onTextChangedAction: (String) -> Unit
) {

    private val watcher = object : TextWatcher {

        private val separator: String = "/"
        // Set just before setText so that the nested onTextChanged fired by setText is skipped;
        // without it the watcher would reformat its own output again.
        private var suppressNextChange = false

        override fun afterTextChanged(s: Editable) {}

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {}

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            if (suppressNextChange) {
                suppressNextChange = false
                return
            }
            // Reads the field rather than s and keeps at most the first ten characters, which is
            // two digits, a separator, two digits, a separator and four digits.
            var currentText = if (input.text.length >= 10) {
                input.text.toString().substring(0, 10)
            } else {
                input.text.toString()
            }

            // Position 2 is checked before 5. Appending the first "/" makes the length 3, which
            // the second call leaves unchanged.
            currentText = applySeparator(currentText, 2, start, before)
            currentText = applySeparator(currentText, 5, start, before)

            suppressNextChange = true
            input.setText(currentText)
            input.setSelection(input.text.length)
            onTextChangedAction(currentText)
        }

        private fun applySeparator(
            currentText: String,
            separatorPos: Int,
            start: Int,
            before: Int
        ): String {
            var result = currentText
            if (result.length == separatorPos) {
                // Typing that reaches the position appends "/": "1" becoming "12" has start 1 and
                // before 0, giving "12/". A backspace that removes a separator has start equal to
                // the position, so the digit before it is dropped too: "12/05/" becoming "12/05"
                // (start 5) ends as "12/0".
                result = if (before <= separatorPos && start < separatorPos) {
                    result + separator
                } else {
                    result.dropLast(1)
                }
            }
            return result
        }
    }

    fun attachWatcher(): TextWatcher =
        watcher.also { input.addTextChangedListener(watcher) }
}
