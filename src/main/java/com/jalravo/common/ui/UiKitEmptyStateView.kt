/*
 * Shows an empty-state panel built from an inflated layout holding an icon, a title, a subtitle
 * and three action buttons. Construction inflates the layout, applies equal padding on all sides,
 * reads optional XML attributes and then clears the three actions. Each public property forwards
 * straight into a child view that is looked up by id the first time it is needed. Inflation has to
 * come first, because every setter run during construction reaches into those children.
 */
package com.jalravo.common.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.extensions.getDimensionPixelSize2 as dimensionPixelSize
import app.ui.extensions.getDrawableOrNull
import app.ui.extensions.setTextOrHide
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.withStyledAttributes as styledAttributes

class UiKitEmptyStateView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Each lookup runs once, on first access, and is cached. The init block inflates before any
     * setter runs, so the first access finds the inflated child rather than nothing.
     */
    val imageView by lazy { findImageView() }
    private val titleView by lazy { findTitleView() }
    private val subtitleView by lazy { findSubtitleView() }
    private val primaryActionView by lazy { findPrimaryActionView() }
    private val secondaryActionView by lazy { findSecondaryActionView() }
    private val tertiaryActionView by lazy { findTertiaryActionView() }

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.setTextOrHide(value)
        }

    var subtitle: CharSequence?
        get() = subtitleView.text
        set(value) {
            subtitleView.setTextOrHide(value)
        }

    /**
     * The button is bound before the field is stored, so the view is updated even when the same
     * value is assigned again.
     */
    var primaryAction: ButtonAction? = null
        set(value) {
            primaryActionView.bind(value)
            field = value
        }

    var secondaryAction: ButtonAction? = null
        set(value) {
            secondaryActionView.bind(value)
            field = value
        }

    var tertiaryAction: ButtonAction? = null
        set(value) {
            tertiaryActionView.bind(value)
            field = value
        }

    var icon: Drawable?
        get() = imageView.drawable
        set(value) {
            imageView.setImageDrawable(value)
            // Gone rather than invisible, so a missing icon takes up no space in the layout.
            imageView.setVisibleOrGone(value != null)
        }

    init {
        // Must precede the attribute block, since the title, subtitle and icon setters reach into
        // the children of this layout.
        inflate(context, R.layout.view_empty, this)
        setPaddingRelative(
            context.dimensionPixelSize(R.dimen.empty_view_padding),
            context.dimensionPixelSize(R.dimen.empty_view_padding),
            context.dimensionPixelSize(R.dimen.empty_view_padding),
            context.dimensionPixelSize(R.dimen.empty_view_padding)
        )

        if (attributeSet != null) {
            styledAttributes(attributeSet, R.styleable.UiKitEmptyStateView, defStyleAttr) {
                title = getString(R.styleable.UiKitEmptyStateView_title)
                subtitle = getString(R.styleable.UiKitEmptyStateView_subtitle)
                // -1 is the value passed on when the icon attribute is absent.
                setIconResId(getResourceId(R.styleable.UiKitEmptyStateView_icon, -1))
            }
        }

        // Assigning null explicitly runs each custom setter, so every button gets a bind call at
        // construction. The property initializers alone would store null without calling bind.
        primaryAction = null
        secondaryAction = null
        tertiaryAction = null
    }

    /**
     * The id is nullable and is passed on unchanged, so callers can pass null to clear the icon
     * through the same path.
     */
    fun setIconResId(@DrawableRes resId: Int?) {
        icon = context.getDrawableOrNull(resId)
    }

    private fun findImageView() = findViewById<ImageView>(R.id.ui_kit_empty_icon)
    private fun findTitleView() = findViewById<TextView>(R.id.ui_kit_empty_title)
    private fun findSubtitleView() = findViewById<TextView>(R.id.ui_kit_empty_subtitle)
    private fun findPrimaryActionView() = findViewById<UiKitButton>(R.id.ui_kit_empty_primary_action)
    private fun findSecondaryActionView() = findViewById<UiKitButton>(R.id.ui_kit_empty_secondary_action)
    private fun findTertiaryActionView() = findViewById<UiKitButton>(R.id.ui_kit_empty_tertiary_action)
}
