/*
 * A tag view: a frame layout that inflates a text label, whose start drawable is an optional icon.
 * The label is coloured from a TagColor, and the background is a rounded fill or an inverted
 * drawable. XML attributes set the label, icon, colour and inverted flag at construction. The
 * setters for color, inverted and icon each call refresh, which redraws the background and tints
 * the text and icon. Named colours come from theme attributes, while Custom carries its own two
 * colour ints.
 */
package com.jalravo.common.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat
import app.ui.extensions.compoundDrawableStart
import app.ui.extensions.getDimension2
import app.ui.extensions.getDimensionPixelSize2
import app.ui.extensions.getDrawableOrNull
import app.ui.extensions.getThemeAttributeValue
import app.ui.extensions.setRelativeDrawablesWithIntrinsicBounds
import app.ui.extensions.withStyledAttributes as styledAttributes

class UIKitTag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inverted swaps the rounded colour fill for a fixed drawable resource, but the text colour
     * still follows color.
     */
    var inverted: Boolean = false
        set(value) {
            field = value
            refresh()
        }

    var color: TagColor = TagColor.Berry
        set(value) {
            field = value
            refresh()
        }

    private val iconSize = context.getDimensionPixelSize2(R.dimen.tag_icon_size)
    /**
     * Inflating with this as root attaches the layout and returns this view, hence the
     * findViewById. It has to be set before init, because the attribute setters there call
     * refresh, which reads labelView.
     */
    private val labelView = inflate(context, R.layout.view_tag, this)
        .findViewById<TextView>(R.id.tag_text)

    init {
        attrs?.let {
            styledAttributes(it, R.styleable.UIKitTag) {
                this@UIKitTag.label = getString(R.styleable.UIKitTag_label)
                // The value falls back to -1 when the icon attribute is absent.
                this@UIKitTag.setIconResId(getResourceId(R.styleable.UIKitTag_icon, -1))
                this@UIKitTag.color = TagColor.fromTypedArray(this)
                this@UIKitTag.inverted = getBoolean(R.styleable.UIKitTag_inverted, false)
            }
        }
        // This runs even without attrs, so a tag built in code still gets the default Berry
        // colours.
        refresh()
    }

    private fun resolveBackgroundColor(color: TagColor) = when (color) {
        TagColor.Berry -> context.getThemeAttributeValue(R.attr.backgroundTagColorBerry)
        TagColor.Green -> context.getThemeAttributeValue(R.attr.backgroundTagColorGreen)
        TagColor.Red -> context.getThemeAttributeValue(R.attr.backgroundTagColorRed)
        TagColor.Orange -> context.getThemeAttributeValue(R.attr.backgroundTagColorOrange)
        TagColor.Black -> context.getThemeAttributeValue(R.attr.backgroundTagColorBlack)
        is TagColor.Custom -> color.backgroundColor
    }

    private fun resolveTextColor(color: TagColor) = when (color) {
        TagColor.Berry -> context.getThemeAttributeValue(R.attr.textTagColorBerry)
        TagColor.Green -> context.getThemeAttributeValue(R.attr.textTagColorGreen)
        TagColor.Red -> context.getThemeAttributeValue(R.attr.textTagColorRed)
        TagColor.Orange -> context.getThemeAttributeValue(R.attr.textTagColorOrange)
        TagColor.Black -> context.getThemeAttributeValue(R.attr.textTagColorBlack)
        is TagColor.Custom -> color.textColor
    }

    private fun refresh() {
        updateBackground()
        updateTextColor()
    }

    private fun updateBackground() {
        if (inverted) {
            setBackgroundResource(R.drawable.tag_background_inverted)
        } else {
            // Each refresh builds a new PaintDrawable, rounded to the extra-small border radius.
            background = PaintDrawable(resolveBackgroundColor(color)).apply {
                setCornerRadius(context.getDimension2(R.dimen.border_radius_xsmall))
            }
        }
    }

    private fun updateTextColor() {
        val resolvedTextColor = resolveTextColor(color)
        labelView.setTextColor(resolvedTextColor)
        // mutate gives the icon its own state, so tinting does not change other users of the same
        // drawable; with no icon, nothing is tinted.
        labelView.compoundDrawableStart?.mutate()?.let { DrawableCompat.setTint(it, resolvedTextColor) }
    }

    var label: CharSequence?
        get() = labelView.text
        set(value) {
            labelView.text = value
        }

    fun setIconResId(@DrawableRes resId: Int) {
        icon = context.getDrawableOrNull(resId)
    }

    private var icon: Drawable?
        get() = labelView.compoundDrawableStart
        set(value) {
            // The icon is wrapped for tinting and sized to the square icon dimension, while null
            // clears the start drawable. The refresh that follows tints it to the current text
            // colour.
            labelView.setRelativeDrawablesWithIntrinsicBounds(
                value?.let { DrawableCompat.wrap(it) }?.also { it.setBounds(0, 0, iconSize, iconSize) }
            )
            refresh()
        }

    sealed class TagColor {
        object Berry : TagColor()
        object Green : TagColor()
        object Red : TagColor()
        object Orange : TagColor()
        object Black : TagColor()
        /**
         * Custom skips the theme lookup and uses the given colours directly; two Customs with
         * equal colours compare equal.
         */
        data class Custom(@ColorInt val textColor: Int, @ColorInt val backgroundColor: Int) : TagColor()

        companion object {
            fun fromTypedArray(typedArray: TypedArray): TagColor {
                // Missing or unknown values, 0 included, map to Berry; for example, 3 gives
                // Orange.
                return when (typedArray.getInt(R.styleable.UIKitTag_tag_color, 0)) {
                    1 -> Green
                    2 -> Red
                    3 -> Orange
                    4 -> Black
                    else -> Berry
                }
            }
        }
    }
}
