/*
 * Builds a styled button from a FrameLayout that inflates a text view and a circular progress
 * indicator, then derives every visual detail from a few state values. Type, destructive and
 * inverted go through their setters into refreshAppearance, which recomputes the background, text
 * color, icon tint, font weight and progress colors together. Size drives minimum height, padding
 * and text size through its own setter. Loading only swaps which child is visible. In init, XML
 * attributes are applied one setter after another, so the last refresh sees the final state.
 */
package com.jalravo.common.ui

import android.animation.AnimatorInflater
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.ui.extensions.withStyledAttributes as applyStyledAttributes
import app.ui.extensions.getColor as getColorCompat
import app.ui.extensions.getColorStateList as getColorStateListCompat
import app.ui.extensions.compoundDrawableStart
import app.ui.extensions.getDimensionPixelSize2 as getDimensionPixelSize
import app.ui.extensions.getDrawable as getDrawableCompat
import app.ui.extensions.getDrawableOrNull
import app.ui.extensions.getThemeAttributeValue
import app.ui.extensions.setRelativeDrawables as setCompoundDrawables
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.setVisibleOrInvisible
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * The default style attribute lets a theme supply UiKitButton attribute values that the XML tag
 * does not set.
 */
open class UiKitButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.uiKitButtonStyle
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * These fields restyle the button only through their setters. Assigning a field directly skips
     * refreshAppearance and leaves the old colors in place.
     */
    private var inverted: Boolean = false
    private var loading: Boolean = false
    private var destructive: Boolean = false
    private var type: ButtonType = ButtonType.PRIMARY
    /**
     * A property initializer does not run the setter. Height, padding and text size are therefore
     * applied only once size is assigned, and init does that only when an AttributeSet is present.
     */
    var size: ButtonSize = ButtonSize.MEDIUM
        set(value) {
            field = value

            minimumHeight = when (size) {
                ButtonSize.SMALL -> context.getDimensionPixelSize(R.dimen.button_height_small)
                ButtonSize.MEDIUM -> context.getDimensionPixelSize(R.dimen.button_height_medium)
                ButtonSize.BIG -> context.getDimensionPixelSize(R.dimen.button_height_big)
            }
            val horizontalPadding = when (size) {
                ButtonSize.SMALL -> context.getDimensionPixelSize(R.dimen.button_padding_horizontal_small)
                ButtonSize.MEDIUM -> context.getDimensionPixelSize(R.dimen.button_padding_horizontal_medium)
                ButtonSize.BIG -> context.getDimensionPixelSize(R.dimen.button_padding_horizontal_big)
            }
            val verticalPadding = when (size) {
                ButtonSize.SMALL -> context.getDimensionPixelSize(R.dimen.button_padding_vertical_small)
                ButtonSize.MEDIUM -> context.getDimensionPixelSize(R.dimen.button_padding_vertical_medium)
                ButtonSize.BIG -> context.getDimensionPixelSize(R.dimen.button_padding_vertical_big)
            }
            // Relative padding places the horizontal value at start and end, so it mirrors in
            // right-to-left layouts.
            setPaddingRelative(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )

            // BIG switches to a heading text size, and the other sizes use body text. See
            // updateTextSize.
            updateTextSize()
        }
    /**
     * The setter sizes the drawable itself to a square of button_icon_size and wraps it so it can
     * be tinted. It then refreshes so the new icon gets the tint for the current state. Passing
     * null removes the start drawable.
     */
    var icon: Drawable?
        get() = textView.compoundDrawableStart
        set(value) {
            textView.setCompoundDrawables(value?.apply {
                val iconSize = context.getDimensionPixelSize(R.dimen.button_icon_size)
                setBounds(0, 0, iconSize, iconSize)
            }?.let { DrawableCompat.wrap(it) })
            refreshAppearance()
        }
    val hasIcon: Boolean get() = icon != null
    var text: CharSequence?
        get() = textView.text
        set(value) {
            textView.text = value
        }

    private val textView: TextView
    private val progressIndicator: CircularProgressIndicator

    /**
     * Inflating with this as parent adds the layout's views as children, so findViewById can
     * resolve the text and progress views. The ripple goes in the foreground so it draws over
     * whatever background refreshAppearance sets.
     */
    init {
        View.inflate(context, R.layout.view_button, this)
        textView = findViewById(R.id.button_text)
        progressIndicator = findViewById(R.id.button_progress)
        foreground = ContextCompat.getDrawable(context, R.drawable.button_ripple)
        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.animator.button_animator)

        // Without an AttributeSet none of these setters run. Background, colors and size-based
        // padding then stay unset until the caller assigns them.
        attributeSet?.let { attrs ->
            applyStyledAttributes(
                attrs,
                R.styleable.UiKitButton,
                defStyleAttr
            ) {
                // Destructive and type are set before the icon, so the icon's own refresh already
                // tints it for the final type.
                setDestructive(getBoolean(
                    R.styleable.UiKitButton_destructive,
                    false
                ))
                // The XML integer is used as an index into the enum. The ButtonType declaration
                // order must match the attribute's values, and an out-of-range value throws.
                setType(ButtonType.values()[getInt(
                    R.styleable.UiKitButton_type,
                    ButtonType.PRIMARY.ordinal
                )])
                text = getString(R.styleable.UiKitButton_text)
                // When the attribute is absent, -1 is handed on to getDrawableOrNull.
                setIconResId(getResourceId(
                    R.styleable.UiKitButton_icon,
                    -1
                ))
                isEnabled = getBoolean(
                    R.styleable.UiKitButton_enabled,
                    true
                )
                setLoading(getBoolean(
                    R.styleable.UiKitButton_loading,
                    false
                ))
                setInverted(getBoolean(
                    R.styleable.UiKitButton_inverted,
                    false
                ))
                // Size is assigned last, so padding, minimum height and text size are applied
                // after all other attributes.
                size = ButtonSize.values()[getInt(
                    R.styleable.UiKitButton_size,
                    ButtonSize.MEDIUM.ordinal
                )]
            }
        }
    }

    private fun Int.getDrawable(): Drawable =
        context.getDrawableCompat(this)

    /**
     * Exposes the private type field read-only. Changes go through setType so the appearance
     * refreshes.
     */
    fun getType(): ButtonType = type

    fun setDestructive(destructive: Boolean) {
        this.destructive = destructive

        refreshAppearance()
    }

    fun setType(type: ButtonType) {
        this.type = type

        refreshAppearance()
    }

    fun setIconResId(@DrawableRes iconResId: Int) {
        icon = context.getDrawableOrNull(iconResId)
    }

    fun setInverted(inverted: Boolean) {
        this.inverted = inverted

        refreshAppearance()
    }

    /**
     * The text becomes invisible rather than gone, so it keeps its space and the button does not
     * shrink while the progress indicator shows. Enabled state and click handling are left
     * unchanged.
     */
    fun setLoading(loading: Boolean) {
        this.loading = loading

        textView.setVisibleOrInvisible(!loading)
        progressIndicator.setVisibleOrGone(loading)
    }

    /**
     * When inverted, destructive is ignored and the _ALT types share their base type's drawable.
     * Tertiary types return null in both modes, so they have no background. For example,
     * non-inverted SECONDARY with destructive set gives button_background_secondary_destructive.
     */
    private fun getBackgroundDrawable(): Drawable? {
        return if (inverted) {
            when (type) {
                ButtonType.PRIMARY,
                ButtonType.PRIMARY_ALT -> {
                    R.drawable.button_background_primary_inverted.getDrawable()
                }
                ButtonType.SECONDARY,
                ButtonType.SECONDARY_ALT -> {
                    R.drawable.button_background_secondary_inverted.getDrawable()
                }
                ButtonType.TERTIARY,
                ButtonType.TERTIARY_ALT -> null
            }
        } else {
            when (type) {
                ButtonType.PRIMARY -> {
                    if (destructive) {
                        R.drawable.button_background_primary_destructive.getDrawable()
                    } else {
                        R.drawable.button_background_primary.getDrawable()
                    }
                }
                ButtonType.PRIMARY_ALT -> {
                    R.drawable.button_background_primary_alt.getDrawable()
                }
                ButtonType.SECONDARY -> {
                    if (destructive) {
                        R.drawable.button_background_secondary_destructive.getDrawable()
                    } else {
                        R.drawable.button_background_secondary.getDrawable()
                    }
                }
                ButtonType.SECONDARY_ALT -> {
                    R.drawable.button_background_secondary_alt.getDrawable()
                }
                ButtonType.TERTIARY,
                ButtonType.TERTIARY_ALT -> null
            }
        }
    }

    /**
     * When inverted, secondary and tertiary types reuse the text color resources, so their icon
     * matches the text. For example, non-inverted SECONDARY and TERTIARY with destructive set both
     * resolve to button_icon_destructive. Non-inverted PRIMARY reuses the primary text colors.
     */
    private fun getIconColor(): ColorStateList? {
        val iconColor = if (inverted) {
            when (type) {
                ButtonType.PRIMARY -> {
                    if (destructive) {
                        R.color.button_icon_primary_destructive_inverted
                    } else {
                        R.color.button_icon_primary_inverted
                    }
                }
                ButtonType.PRIMARY_ALT -> R.color.button_icon_primary_alt_inverted
                ButtonType.SECONDARY,
                ButtonType.SECONDARY_ALT -> R.color.button_text_secondary_inverted
                ButtonType.TERTIARY,
                ButtonType.TERTIARY_ALT -> R.color.button_text_tertiary_inverted
            }
        } else {
            when (type) {
                ButtonType.PRIMARY -> {
                    if (destructive) {
                        R.color.button_text_primary_destructive
                    } else {
                        R.color.button_text_primary
                    }
                }
                ButtonType.PRIMARY_ALT -> R.color.button_text_primary_alt
                ButtonType.SECONDARY -> {
                    if (destructive) {
                        R.color.button_icon_destructive
                    } else {
                        R.color.button_icon_secondary
                    }
                }
                ButtonType.SECONDARY_ALT -> R.color.button_icon_secondary_alt
                ButtonType.TERTIARY -> {
                    if (destructive) {
                        R.color.button_icon_destructive
                    } else {
                        R.color.button_icon_tertiary
                    }
                }
                ButtonType.TERTIARY_ALT -> R.color.button_icon_tertiary_alt
            }
        }
        return context.getColorStateListCompat(iconColor)
    }

    /**
     * Only inverted non-primary buttons get a white indicator. Every other case picks a theme
     * attribute by whether the type is an _ALT variant. For example, inverted PRIMARY_ALT falls
     * through to border_plus_muted, and inverted SECONDARY returns white.
     */
    private fun getProgressIndicatorColor(): Int {
        if (inverted && (type != ButtonType.PRIMARY && type != ButtonType.PRIMARY_ALT)) {
            return context.getColorCompat(R.color.white)
        }
        return when (type) {
            ButtonType.PRIMARY,
            ButtonType.SECONDARY,
            ButtonType.TERTIARY -> context.getThemeAttributeValue(R.attr.border_action_muted)
            ButtonType.PRIMARY_ALT,
            ButtonType.SECONDARY_ALT,
            ButtonType.TERTIARY_ALT -> context.getThemeAttributeValue(R.attr.border_plus_muted)
        }
    }

    /**
     * Uses the same condition as the indicator color, so the white indicator always pairs with the
     * half-transparent white track.
     */
    private fun getProgressTrackColor(): Int {
        return if (inverted && (type != ButtonType.PRIMARY && type != ButtonType.PRIMARY_ALT)) {
            context.getColorCompat(R.color.white_alpha_50)
        } else {
            context.getThemeAttributeValue(R.attr.border_neutral_subtle)
        }
    }

    /**
     * Destructive changes the color only for non-_ALT types. When inverted, it affects only
     * PRIMARY.
     */
    private fun getTextColor(): ColorStateList? {
        val textColor = if (inverted) {
            when (type) {
                ButtonType.PRIMARY -> {
                    if (destructive) {
                        R.color.button_text_primary_destructive_inverted
                    } else {
                        R.color.button_text_primary_inverted
                    }
                }
                ButtonType.PRIMARY_ALT -> R.color.button_text_primary_alt_inverted
                ButtonType.SECONDARY,
                ButtonType.SECONDARY_ALT -> R.color.button_text_secondary_inverted
                ButtonType.TERTIARY,
                ButtonType.TERTIARY_ALT -> R.color.button_text_tertiary_inverted
            }
        } else {
            when (type) {
                ButtonType.PRIMARY -> {
                    if (destructive) {
                        R.color.button_text_primary_destructive
                    } else {
                        R.color.button_text_primary
                    }
                }
                ButtonType.PRIMARY_ALT -> R.color.button_text_primary_alt
                ButtonType.SECONDARY -> {
                    if (destructive) {
                        R.color.button_text_destructive
                    } else {
                        R.color.button_text_secondary
                    }
                }
                ButtonType.SECONDARY_ALT -> R.color.button_text_secondary_alt
                ButtonType.TERTIARY -> {
                    if (destructive) {
                        R.color.button_text_destructive
                    } else {
                        R.color.button_text_tertiary
                    }
                }
                ButtonType.TERTIARY_ALT -> R.color.button_text_tertiary_alt
            }
        }
        return context.getColorStateListCompat(textColor)
    }

    /**
     * The dimension is already in pixels, so COMPLEX_UNIT_PX stops setTextSize from scaling it a
     * second time.
     */
    private fun updateTextSize() {
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.getDimensionPixelSize(
                if (size == ButtonSize.BIG) R.dimen.text_size_heading_xsmall else R.dimen.text_size_body_medium
            ).toFloat()
        )
    }

    /**
     * Called by every appearance setter and by the icon setter. It recomputes all colors from
     * type, destructive and inverted together, so call order does not matter.
     */
    private fun refreshAppearance() {
        background = getBackgroundDrawable()
        textView.setTextColor(getTextColor())
        // mutate keeps the tint from reaching other drawables loaded from the same resource. With
        // no icon, the step is skipped.
        textView.compoundDrawableStart?.mutate()?.let { DrawableCompat.setTintList(it, getIconColor()) }
        // Fonts cannot be loaded in the layout editor preview
        if (!isInEditMode) {
            // Primary buttons use bold text, all others regular
            textView.setTypeface(
                ResourcesCompat.getFont(context, R.font.ibm_plex_font_family),
                if (type == ButtonType.PRIMARY || type == ButtonType.PRIMARY_ALT) Typeface.BOLD else Typeface.NORMAL
            )
        }
        // Refreshed here, not in setLoading, so the indicator already has the right colors before
        // it becomes visible.
        progressIndicator.setIndicatorColor(getProgressIndicatorColor())
        progressIndicator.trackColor = getProgressTrackColor()
    }

    /**
     * Declaration order is used as the XML ordinal in init, so reordering changes which type each
     * layout value selects.
     */
    enum class ButtonType {
        PRIMARY, SECONDARY, TERTIARY, PRIMARY_ALT, SECONDARY_ALT, TERTIARY_ALT
    }

    /**
     * Ordinals map the XML size attribute, and MEDIUM is the default index.
     */
    enum class ButtonSize {
        SMALL, MEDIUM, BIG
    }
}
