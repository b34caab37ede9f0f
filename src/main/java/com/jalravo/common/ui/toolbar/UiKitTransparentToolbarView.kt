/*
 * Shows a transparent toolbar with one left button and up to three right floating action buttons,
 * each set from XML style attributes or at runtime. The constructor inflates the layout, pads the
 * start and end, then reads four icon and description pairs into ToolbarButton values. Assigning
 * each property pushes its icon and description into the matching view and shows or hides that
 * view. Click callbacks are attached per button through debounced listeners.
 */
package com.jalravo.common.ui.toolbar

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.annotation.StyleableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.extensions.getDimensionPixelSize2
import app.ui.extensions.setOnDebouncedClickListener
import app.ui.extensions.setRelativePadding
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.withStyledAttributes
import com.jalravo.common.ui.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import toolbar2.ToolbarButton

class UiKitTransparentToolbarView : ConstraintLayout {

    /**
     * Falls back to the uiKitToolbarStyle theme attribute, so a view declared only in XML still
     * picks up the themed defaults.
     */
    constructor(context: Context, attributeSet: AttributeSet)
        : this(context, attributeSet, R.attr.uiKitToolbarStyle)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int)
        : super(context, attributeSet, defStyleAttr) {
        // Inflation must come before the attribute block below, because assigning a button
        // triggers the lazy findViewById lookups, which would find no children without the
        // inflated layout.
        LayoutInflater.from(context).inflate(R.layout.view_transparent_toolbar, this, true)
        val margin = context.getDimensionPixelSize2(R.dimen.toolbar_horizontal_padding)
        // Top and bottom keep their default values
        setRelativePadding(start = margin, end = margin)

        // A button is created only when both its icon and its content description attributes are
        // present; otherwise the property becomes null and its view is hidden.
        withStyledAttributes(
            attributeSet, R.styleable.UiKitTransparentToolbarView, defStyleAttr
        ) {
            leftButton = createToolbarButton(
                R.styleable.UiKitTransparentToolbarView_leftButtonIcon,
                R.styleable.UiKitTransparentToolbarView_leftButtonContentDescription
            )
            firstRightButton = createToolbarButton(
                R.styleable.UiKitTransparentToolbarView_firstRightButtonIcon,
                R.styleable.UiKitTransparentToolbarView_firstRightButtonContentDescription
            )
            secondRightButton = createToolbarButton(
                R.styleable.UiKitTransparentToolbarView_secondRightButtonIcon,
                R.styleable.UiKitTransparentToolbarView_secondRightButtonContentDescription
            )
            thirdRightButton = createToolbarButton(
                R.styleable.UiKitTransparentToolbarView_thirdRightButtonIcon,
                R.styleable.UiKitTransparentToolbarView_thirdRightButtonContentDescription
            )
        }
    }

    // --- Data ---

    private val alphaInterpolator: AccelerateInterpolator by lazy { AccelerateInterpolator(1.5f) }

    /**
     * Setting any of these four properties rebinds its view at once; null hides the view with
     * gone, so it takes no space in the constraint layout.
     */
    var leftButton: ToolbarButton? = null
        set(value) {
            field = value
            bindButton(leftButtonView, value)
        }

    var firstRightButton: ToolbarButton? = null
        set(value) {
            field = value
            bindButton(firstRightButtonView, value)
        }

    var secondRightButton: ToolbarButton? = null
        set(value) {
            field = value
            bindButton(secondRightButtonView, value)
        }

    var thirdRightButton: ToolbarButton? = null
        set(value) {
            field = value
            bindButton(thirdRightButtonView, value)
        }

    // --- Listeners ---

    fun setLeftButtonOnClickListener(onClick: (View) -> Unit) {
        // The debounced wrapper passes the clicked view unchanged to the caller's lambda.
        leftButtonView.setOnDebouncedClickListener { button -> onClick(button) }
    }

    fun setSecondRightButtonOnClickListener(onClick: (View) -> Unit) {
        secondRightButtonView.setOnDebouncedClickListener { button -> onClick(button) }
    }

    fun setFirstRightButtonOnClickListener(onClick: (View) -> Unit) {
        firstRightButtonView.setOnDebouncedClickListener { button -> onClick(button) }
    }

    fun setThirdRightButtonOnClickListener(onClick: (View) -> Unit) {
        thirdRightButtonView.setOnDebouncedClickListener { button -> onClick(button) }
    }

    // --- Helpers ---

    private val leftButtonView by lazy { findViewById<FloatingActionButton>(R.id.left_button) }
    /**
     * Each lookup runs once, on first access, and the result is kept for the life of the view.
     */
    private val firstRightButtonView by lazy { findViewById<FloatingActionButton>(R.id.first_right_button) }
    private val secondRightButtonView by lazy { findViewById<FloatingActionButton>(R.id.second_right_button) }
    private val thirdRightButtonView by lazy { findViewById<FloatingActionButton>(R.id.third_right_button) }

    private fun TypedArray.createToolbarButton(
        @StyleableRes drawableAttr: Int,
        @StyleableRes contentDescriptionAttr: Int
    ): ToolbarButton? {
        val drawable = getDrawable(drawableAttr)
        val contentDescription = getString(contentDescriptionAttr)
        // For example, an icon set with no content description yields null, so the button stays
        // gone rather than showing with no accessibility label.
        return if (drawable != null && contentDescription != null) {
            ToolbarButton(drawable, contentDescription)
        } else {
            null
        }
    }

    private fun bindButton(button: FloatingActionButton, toolbarButton: ToolbarButton?) {
        // On null, the previous drawable and description stay on the view and only its visibility
        // changes.
        toolbarButton?.let {
            button.setImageDrawable(toolbarButton.drawable)
            button.contentDescription = toolbarButton.contentDescription
        }
        button.setVisibleOrGone(toolbarButton != null)
    }

    companion object
}
