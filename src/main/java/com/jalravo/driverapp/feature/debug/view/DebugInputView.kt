/*
 * Provides a text input plus a toggle that mirror one SharedPreferences entry, named by the
 * preferences_key XML attribute. The constructor inflates the layout and reads the attributes.
 * bindPreferences must then be called before use. It loads the stored text and enabled state, and
 * from then on it writes every edit and toggle back through TogglePreference.
 */
package com.jalravo.driverapp.feature.debug.view

import android.content.Context
import android.content.SharedPreferences
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.jalravo.driverapp.feature.debug.R
import com.jalravo.driverapp.feature.debug.TogglePreference
import com.jalravo.driverapp.util.TextWatcherAdapter
import kotlinx.android.synthetic.main.toggled_setting.view.*

class DebugInputView constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    // Saves the whole text after each edit, so every keystroke is persisted.
    private val textWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable) {
            togglePref.saveText(s.toString())
        }
    }
    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { compoundButton, isEnabled ->
        onCheckedChanged(this, compoundButton, isEnabled)
    }

    // Once the view is bound, setting value goes through the text watcher and is saved too.
    var value: CharSequence?
        get() {
            return input.text
        }
        set(value) {
            input.setText(value)
        }

    private lateinit var key: String
    private lateinit var togglePref: TogglePreference
    // Called after each toggle change, once the new state has been saved; its return value is
    // ignored.
    var onEnabled: ((Boolean) -> Any)? = null

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        LinearLayout.inflate(context, R.layout.toggled_setting, this)
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.DebugInputView).apply {
                try {
                    // The key is required, so a layout without it fails here. A view built with
                    // null attrs never sets key, and bindPreferences then throws on the
                    // uninitialized lateinit.
                    key = getString(R.styleable.DebugInputView_preferences_key)
                            ?: throw IllegalArgumentException("DebugInputView is missing its preference_key")
                    input.hint = getString(R.styleable.DebugInputView_android_hint)
                    input.inputType = getInt(R.styleable.DebugInputView_android_inputType, InputType.TYPE_CLASS_TEXT)
                    input.setText(getString(R.styleable.DebugInputView_android_text))
                } finally {
                    recycle()
                }
            }
        }
    }

    fun bindPreferences(sharedPreferences: SharedPreferences) {
        togglePref = TogglePreference(sharedPreferences, key)
        // Stored values are applied before the listeners are attached, so loading them neither
        // saves them back nor fires onEnabled.
        input.setText(togglePref.text)
        toggle.isChecked = togglePref.enabled
        input.addTextChangedListener(textWatcher)
        toggle.setOnCheckedChangeListener(checkedChangeListener)
    }

    private fun onCheckedChanged(view: DebugInputView, compoundButton: CompoundButton, isChecked: Boolean) {
        view.togglePref.saveEnabled(isChecked)
        onEnabled?.invoke(isChecked)
    }
}
