package com.jalravo.driverapp.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.jalravo.common.ui.UiKitButton
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.resolve

/**
 * A UI-kit button that shows one [Config]: its icon, label, visibility and click. Its callers (the code-not-working
 * steps) pass as [Config.isEnabled] whether the step is done, and a done step can't be used again.
 */
class ActionButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : UiKitButton(context, attributeSet) {

    data class Config(
        @DrawableRes val icon: Int,
        val label: StringSpecification,
        val buttonStyle: ActionButtonStyles,
        val isEnabled: Boolean,
        val isVisible: Boolean,
        val onClicked: () -> Unit,
    )

    fun render(config: Config) {
        setIconResId(config.icon)
        text = resolve(context, config.label)
        isEnabled = !config.isEnabled
        isVisible = config.isVisible
        setOnClickListener { config.onClicked() }
    }
}

/** The looks an [ActionButton.Config] can ask for. */
enum class ActionButtonStyles {
    Default,
}
