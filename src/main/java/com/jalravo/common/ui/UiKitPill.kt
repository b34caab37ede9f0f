/*
 * Styles a Material chip as a pill whose look depends on four inputs: inverted, transparent, size
 * and an icon. The icon is held in the chip's close-icon slot. Every setter stores its value and
 * then calls refreshAppearance, which rebuilds tint, typeface, colors and height from the current
 * flags. Because everything is rebuilt, the order in which flags are set does not matter. Stroke,
 * background and text color are captured at construction so that clearing a flag can restore the
 * styled defaults. The checked state separately switches the font weight.
 */
package com.jalravo.common.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.chip.Chip
import app.ui.extensions.getColorStateList as colorStateList
import app.ui.extensions.getDimensionPixelSize2 as dimensionPixelSize
import app.ui.extensions.getDrawableOrNull
import app.ui.extensions.withStyledAttributes as styledAttributes

class UiKitPill @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.uiKitPillStyle
) : Chip(context, attributeSet, defStyleAttr) {

    // Style values captured before any flag is applied, restored when the flags are cleared.
    private val defaultStrokeWidth = chipStrokeWidth
    private val defaultBackgroundColor = chipBackgroundColor
    private val defaultTextColor = textColors

    var inverted: Boolean = false
        set(value) {
            field = value
            refreshAppearance()
        }

    var transparent: Boolean = false
        set(value) {
            field = value
            refreshAppearance()
        }

    var size: PillSize = PillSize.LARGE
        set(value) {
            field = value
            refreshAppearance()
        }

    var icon: Drawable?
        get() = closeIcon
        set(value) {
            // The close-icon slot carries the icon, and refreshAppearance tints it to match the
            // content color.
            closeIcon = value
            refreshAppearance()
        }

    init {
        if (attributeSet != null) {
            styledAttributes(attributeSet, R.styleable.UiKitPill) {
                inverted = getBoolean(R.styleable.UiKitPill_inverted, false)
                text = getString(R.styleable.UiKitPill_text)
                setIconResId(getResourceId(R.styleable.UiKitPill_icon, -1))
                isEnabled = getBoolean(R.styleable.UiKitPill_enabled, true)
                transparent = getBoolean(R.styleable.UiKitPill_transparent, false)
                // The attribute is read as an index into the enum, so 0 gives SMALL and 1 gives
                // LARGE; the fallback is LARGE.ordinal, which is 1. Reordering the enum would
                // change what existing XML values mean.
                size = PillSize.values()[getInt(R.styleable.UiKitPill_pillSize, PillSize.LARGE.ordinal)]
            }
        }
        // Runs even when there are no attributes, so a pill created in code still gets its colors,
        // typeface and height.
        refreshAppearance()
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        // Reapplying the typeface on every check change keeps the bold weight in step with the
        // checked state.
        updateTypeface()
    }

    private fun setIconResId(@DrawableRes iconResId: Int) {
        icon = context.getDrawableOrNull(iconResId)
    }

    // Checked pills use the bold style of the font
    private fun updateTypeface() {
        setTypeface(
            ResourcesCompat.getFont(context, R.font.ibm_plex_font_family),
            if (isChecked) Typeface.BOLD else Typeface.NORMAL
        )
    }

    private fun updateChipColors() {
        // The captured defaults are restored first, so turning a flag off undoes its effect. For
        // example, setting transparent to true and then back to false returns the original
        // background and stroke.
        chipStrokeWidth = defaultStrokeWidth
        chipBackgroundColor = defaultBackgroundColor
        setTextColor(defaultTextColor)
        if (transparent) {
            chipStrokeWidth = 0f
            chipBackgroundColor = context.colorStateList(R.color.pill_background_transparent)
        }
        // Inverted is applied after transparent, so when both are set the inverted background
        // wins; the stroke is 0 in either case.
        if (inverted) {
            chipStrokeWidth = 0f
            chipBackgroundColor = context.colorStateList(R.color.pill_background_inverted)
            setTextColor(getContentColor())
        }
    }

    private fun updateChipHeight() {
        val height = when (size) {
            PillSize.SMALL -> R.dimen.pill_size_small
            PillSize.LARGE -> R.dimen.pill_size_large
        }.let(context::dimensionPixelSize)
        chipMinHeight = height.toFloat()
        // Minimum height and view height are set to the same pixel value, so the pill keeps
        // exactly the chosen size.
        setHeight(height)
    }

    private fun refreshAppearance() {
        // Only the current close icon is tinted; when no icon is set, this step is skipped.
        closeIcon?.setTintList(getContentColor())
        updateTypeface()
        updateChipColors()
        updateChipHeight()
    }

    private fun getContentColor(): ColorStateList? = when {
        inverted -> context.colorStateList(R.color.pill_text_inverted)
        else -> context.colorStateList(R.color.pill_text)
    }

    /**
     * The declaration order defines the ordinals that the pillSize attribute maps to.
     */
    enum class PillSize {
        SMALL,
        LARGE
    }
}
