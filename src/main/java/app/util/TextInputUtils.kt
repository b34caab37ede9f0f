/*
 * Extension helpers for Material text fields that clear text, clear errors, and clear a layout's
 * error when the user first types. onFirstTextChanged installs a one-shot text watcher, and
 * clearErrorOnTyping builds on it. The TextInputUtils object exposes the same helpers as plain
 * functions.
 */
package app.util

import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

fun TextInputEditText.clearText() {
    setText(null)
}

fun TextInputLayout.clearError() {
    error = null
}

fun TextInputEditText.clearErrorOnTyping() {
    onFirstTextChanged {
        this@clearErrorOnTyping.clearParentLayoutError()
    }
}

private fun TextInputEditText.clearParentLayoutError() {
    (this.parent.parent as TextInputLayout).apply {
        error = null
        isErrorEnabled = false
    }
}

fun EditText.onFirstTextChanged(action: () -> Unit) {
    addTextChangedListener(object : BaseTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            action()
            // The watcher is removed in a posted task so that it is not taken out while the
            // text-change callbacks are still running. The action can therefore run again if the
            // text changes before the post executes.
            this@onFirstTextChanged.post {
                this@onFirstTextChanged.removeTextChangedListener(this)
            }
        }
    })
}

/**
 * The field is cleared first so the new text replaces the old one; a null text leaves the field
 * empty.
 */
fun TextInputEditText.setTextSafely(text: CharSequence?) {
    this.clearText()
    text?.let {
        append(it)
    }
}

/**
 * The same helpers for callers that name this file's functions through it.
 */
object TextInputUtils {
    fun clearError(layout: TextInputLayout) = layout.clearError()

    fun clearErrorOnTyping(editText: TextInputEditText) = editText.clearErrorOnTyping()

    fun setTextSafely(editText: TextInputEditText, text: CharSequence?) = editText.setTextSafely(text)
}
