/*
 * Collects dialog settings through setters and turns them into a UiKitDialogFragment. Each setter
 * only stores its value, and nothing is checked until build(), which passes every field to
 * UiKitDialogFragment.newInstance. Text slots come in pairs, a literal string and a string
 * resource id. build() prefers the literal and reads the resource through the stored Context only
 * when the literal is null. Setters can be called in any order and more than once, and the last
 * value wins.
 */
package app.ui.button

import android.content.Context
import com.jalravo.common.ui.UiKitButton

/**
 * The Context is kept only to resolve string resource ids at build time; build() reads the current
 * fields on every call, so calling it again after more setters reflects the new values.
 */
class ButtonBuilder(private val context: Context) {
    private var iconResId: Int? = null
    private var styleResId: Int? = null
    /**
     * Flag defaults are false except visible, which starts true. By position they reach build() as
     * headerBackgroundIsPlusDrawable, showPlusLogo, cancelledOnTouchOutside (visible), the three
     * destructive flags (fullWidth, outlined, selected) and showConfetti (hasIcon).
     */
    private var enabled: Boolean = false
    private var loading: Boolean = false
    private var text: String? = null
    private var textResId: Int? = null
    private var contentDescription: String? = null
    private var contentDescriptionResId: Int? = null
    private var visible: Boolean = true
    private var subtitle: String? = null
    private var subtitleResId: Int? = null
    private var accessibilityLabel: String? = null
    private var accessibilityLabelResId: Int? = null
    private var label: String? = null
    private var labelResId: Int? = null
    private var fullWidth: Boolean = false
    private var outlined: Boolean = false
    private var selected: Boolean = false
    /**
     * These three optional types feed firstButtonType, secondButtonType and thirdButtonType, and
     * null is passed through as is.
     */
    private var style: UiKitButton.ButtonType? = null
    private var secondaryStyle: UiKitButton.ButtonType? = null
    private var tertiaryStyle: UiKitButton.ButtonType? = null
    private var hasIcon: Boolean = false
    /**
     * width, height and elevation are passed on as firstButtonIcon, secondButtonIcon and
     * thirdButtonIcon.
     */
    private var width: Int? = null
    private var height: Int? = null
    private var elevation: Int? = null

    fun setIconResId(value: Int?) { iconResId = value }
    fun setStyleResId(value: Int?) { styleResId = value }
    fun setEnabled(value: Boolean) { enabled = value }
    fun setLoading(value: Boolean) { loading = value }
    fun setText(value: String?) { text = value }
    fun setTextResId(value: Int?) { textResId = value }
    fun setContentDescription(value: String?) { contentDescription = value }
    fun setContentDescriptionResId(value: Int?) { contentDescriptionResId = value }
    fun setVisible(value: Boolean) { visible = value }
    fun setSubtitle(value: String?) { subtitle = value }
    fun setSubtitleResId(value: Int?) { subtitleResId = value }
    fun setAccessibilityLabel(value: String?) { accessibilityLabel = value }
    fun setAccessibilityLabelResId(value: Int?) { accessibilityLabelResId = value }
    fun setLabel(value: String?) { label = value }
    fun setLabelResId(value: Int?) { labelResId = value }
    fun setFullWidth(value: Boolean) { fullWidth = value }
    fun setOutlined(value: Boolean) { outlined = value }
    fun setSelected(value: Boolean) { selected = value }
    fun setStyle(value: UiKitButton.ButtonType?) { style = value }
    fun setSecondaryStyle(value: UiKitButton.ButtonType?) { secondaryStyle = value }
    fun setTertiaryStyle(value: UiKitButton.ButtonType?) { tertiaryStyle = value }
    fun setHasIcon(value: Boolean) { hasIcon = value }
    fun setWidth(value: Int?) { width = value }
    fun setHeight(value: Int?) { height = value }
    fun setElevation(value: Int?) { elevation = value }

    /**
     * Each text slot resolves literal first, then resource. For example, text = null with
     * textResId = R.string.x gives title = context.getString(R.string.x), and if both are null the
     * title is null; let skips the lookup when no id is set.
     */
    fun build(): UiKitDialogFragment =
        UiKitDialogFragment.newInstance(
            headerBackgroundResource = iconResId,
            iconResource = styleResId,
            headerBackgroundIsPlusDrawable = enabled,
            showPlusLogo = loading,
            title = text ?: textResId?.let(context::getString),
            subtitle = contentDescription ?: contentDescriptionResId?.let(context::getString),
            firstButtonText = subtitle ?: subtitleResId?.let(context::getString),
            secondButtonText = accessibilityLabel ?: accessibilityLabelResId?.let(context::getString),
            thirdButtonText = resolveLabel(),
            cancelledOnTouchOutside = visible,
            isFirstButtonDestructive = fullWidth,
            isSecondButtonDestructive = outlined,
            isThirdButtonDestructive = selected,
            firstButtonType = style,
            secondButtonType = secondaryStyle,
            thirdButtonType = tertiaryStyle,
            showConfetti = hasIcon,
            firstButtonIcon = width,
            secondButtonIcon = height,
            thirdButtonIcon = elevation,
        )

    /**
     * Applies the same literal-then-resource rule as the other slots and supplies thirdButtonText.
     */
    private fun resolveLabel(): String? {
        return label ?: labelResId?.let(context::getString)
    }
}
