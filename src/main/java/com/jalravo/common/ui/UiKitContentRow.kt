/*
 * Builds a list row from an optional left element, a title, an optional subtitle and an optional
 * right-side number, configured from XML attributes or from properties at runtime. The left
 * element is either an icon, an image or a number. The number view is created only the first time
 * NUMBER is chosen, so several properties keep their value in a field and push it into the view
 * once it exists. Each style or content setter immediately restyles or re-lays out the child views
 * it affects, so the order in which attributes are applied matters.
 */
package com.jalravo.common.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import app.ui.extensions.getDimensionPixelSize2 as getDimensionPixelSize
import app.ui.extensions.getDrawableOrNull
import app.ui.extensions.getThemeAttributeValue
import app.ui.extensions.getThemeDrawable
import app.ui.extensions.setRelativePadding
import app.ui.extensions.setTextOrHide
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.withStyledAttributes

class UiKitContentRow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Choosing NUMBER inflates the number view on first use; any other choice only hides it, so it
     * is kept for later.
     */
    var leftOption = LeftOption.NONE
        set(value) {
            field = value
            updateLeftContentVisibility()
        }
    /**
     * Kept even while no number view exists; it is copied into the view when that view is
     * inflated.
     */
    var leftNumber: CharSequence? = null
        set(value) {
            field = value
            leftNumberView?.text = value
        }
    /**
     * Restyles only once the number view exists; inflation applies the current value afterwards.
     */
    var leftNumberType = NumberStyle.PRIMARY
        set(value) {
            field = value
            updateNumberTextAppearance()
        }
    /**
     * Only has an effect while leftOption is ICON, because updateIconTint returns early otherwise.
     */
    var leftIconType = IconType.DECORATIVE
        set(value) {
            field = value
            updateIconTint()
        }
    /**
     * Backed by the image view's drawable rather than a field; setting it reapplies the tint.
     */
    var leftIcon: Drawable?
        get() = leftIconView.drawable
        set(value) {
            leftIconView.setImageDrawable(value)
            updateIconTint()
        }
    val leftIconView: ImageView
    private val leftContent: FrameLayout
    var rightNumberType = RightNumberStyle.PRIMARY
        set(value) {
            field = value
            updateRightNumberAppearance()
        }
    var rightNumber: CharSequence? = null
        set(value) {
            field = value
            rightNumberView.setTextOrHide(value)
        }
    /**
     * Subtitle visibility drives the icon's top margin and the title's minimum height, so spacing
     * is recomputed on every change.
     */
    var subtitle: CharSequence?
        get() = subtitleView.text
        set(value) {
            subtitleView.setTextOrHide(value)
            updateIconAndTitleSpacing()
        }
    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.setTextOrHide(value)
        }
    var titleType = TitleStyle.PRIMARY
        set(value) {
            field = value
            updateTitleAppearance()
        }

    private val rightNumberView: TextView
    private val subtitleView: TextView
    private var leftNumberView: TextView? = null
    private val titleView: TextView

    /**
     * Views must be looked up before the attributes are applied, because those property setters
     * touch them.
     */
    init {
        inflate(context, R.layout.view_content_row, this)
        leftContent = findViewById(R.id.ui_kit_content_row_left_content)
        leftIconView = findViewById(R.id.ui_kit_content_row_left_icon)
        titleView = findViewById(R.id.ui_kit_content_row_title)
        subtitleView = findViewById(R.id.ui_kit_content_row_subtitle)
        rightNumberView = findViewById(R.id.ui_kit_content_row_right_number)
        withStyledAttributes(attributeSet, R.styleable.UiKitContentRow, defStyleAttr) {
            applyStyledAttributes(context, this)
        }
    }

    /**
     * leftOption is assigned first, so a NUMBER row already has its number view when the number
     * style and text arrive. leftIconType is assigned before the icon is loaded.
     */
    private fun applyStyledAttributes(context: Context, resource: TypedArray) {
        // Enum attributes are read by ordinal, so XML values must follow the declaration order:
        // for example, 1 maps to ICON. A value outside the enum's range throws.
        leftOption = LeftOption
            .values()[resource.getInt(R.styleable.UiKitContentRow_content_left_option, leftOption.ordinal)]
        leftNumberType = NumberStyle
            .values()[resource.getInt(R.styleable.UiKitContentRow_content_left_number_type, leftNumberType.ordinal)]
        leftIconType = IconType
            .values()[resource.getInt(R.styleable.UiKitContentRow_content_left_icon_type, leftIconType.ordinal)]
        leftNumber = resource.getString(R.styleable.UiKitContentRow_content_left_number)
        // Passes -1 when the attribute is absent.
        setLeftIconResId(resource.getResourceId(R.styleable.UiKitContentRow_content_left_icon, -1))
        title = resource.getString(R.styleable.UiKitContentRow_content_title)
        subtitle = resource.getString(R.styleable.UiKitContentRow_content_subtitle)
        titleType = TitleStyle
            .values()[resource.getInt(R.styleable.UiKitContentRow_content_title_type, titleType.ordinal)]
        rightNumberType = RightNumberStyle
            .values()[resource.getInt(R.styleable.UiKitContentRow_content_right_number_type, rightNumberType.ordinal)]
        rightNumber = resource.getString(R.styleable.UiKitContentRow_content_right_number)

        // Falls back to the theme's surface drawable for the background and the selectable-item
        // ripple for the foreground.
        background = resource.getDrawable(R.styleable.UiKitContentRow_android_background)
            ?: getThemeDrawable(context, R.attr.backgroundSurfaceColor)
        foreground = resource.getDrawable(R.styleable.UiKitContentRow_android_foreground)
            ?: getThemeDrawable(context, android.R.attr.selectableItemBackground)

        // Only start and end padding are set here, each defaulting to the row dimens.
        setRelativePadding(
            start = resource.getDimensionPixelSize(
                R.styleable.UiKitContentRow_android_paddingStart,
                context.getDimensionPixelSize(R.dimen.row_padding_start)
            ),
            end = resource.getDimensionPixelSize(
                R.styleable.UiKitContentRow_android_paddingEnd,
                context.getDimensionPixelSize(R.dimen.row_padding_end)
            )
        )
    }

    /**
     * Image rows are left untinted. SRC_IN keeps the icon's shape and alpha but paints it entirely
     * in the chosen theme color.
     */
    private fun updateIconTint() {
        if (leftOption != LeftOption.ICON) return

        val colorAttr = when (leftIconType) {
            IconType.DECORATIVE -> R.attr.iconColorTertiary
            IconType.DESTRUCTIVE -> R.attr.iconColorError
            IconType.CONFIRMATION -> R.attr.iconColorSuccess
            IconType.WARNING -> R.attr.iconColorAttention
        }
        leftIconView.setColorFilter(context.getThemeAttributeValue(colorAttr), PorterDuff.Mode.SRC_IN)
    }

    /**
     * Evaluates to null without doing anything until the number view has been inflated.
     */
    private fun updateNumberTextAppearance() = leftNumberView?.let {
        val stateStyle = when (leftNumberType) {
            NumberStyle.PRIMARY -> R.style.UIKit_TextAppearance_Body_Medium
            NumberStyle.BOLD -> R.style.UIKit_TextAppearance_Body_Medium_Bold
            NumberStyle.SECONDARY -> R.style.UIKit_TextAppearance_Body_Medium_Secondary
        }
        TextViewCompat.setTextAppearance(it, stateStyle)
    }

    private fun updateLeftContentVisibility() {
        when (leftOption) {
            // Icons get uniform padding and a tint.
            LeftOption.ICON -> {
                val padding = context.getDimensionPixelSize(R.dimen.row_icon_padding)
                leftIconView.setPadding(padding, padding, padding, padding)
                updateIconTint()
            }
            // Images drop the padding and any earlier tint so they show their own colors.
            LeftOption.IMAGE -> {
                leftIconView.setPadding(0, 0, 0, 0)
                leftIconView.clearColorFilter()
            }
            // The number view is only inflated the first time it is needed.
            LeftOption.NUMBER -> if (leftNumberView == null) {
                leftNumberView = LayoutInflater.from(leftContent.context)
                    .inflate(R.layout.row_number, leftContent, false) as TextView
                leftContent.addView(leftNumberView)
                // Self-assignment runs the setter, pushing text stored before inflation into the
                // new view.
                leftNumber = leftNumber
                updateNumberTextAppearance()
                updateIconAndTitleSpacing()
            }
            LeftOption.NONE -> {
            }
        }

        // Exactly one left child is shown for ICON, IMAGE or NUMBER. The whole container is gone
        // for NONE.
        leftContent.setVisibleOrGone(leftOption != LeftOption.NONE)
        leftNumberView?.setVisibleOrGone(leftOption == LeftOption.NUMBER)
        leftIconView.setVisibleOrGone(leftOption == LeftOption.ICON || leftOption == LeftOption.IMAGE)
    }

    private fun updateRightNumberAppearance() {
        val stateStyle = when (rightNumberType) {
            RightNumberStyle.PRIMARY -> R.style.UIKit_TextAppearance_Body_Medium
            RightNumberStyle.BOLD -> R.style.UIKit_TextAppearance_Body_Medium_Bold
            RightNumberStyle.SECONDARY -> R.style.UIKit_TextAppearance_Body_Medium_Secondary
        }
        TextViewCompat.setTextAppearance(rightNumberView, stateStyle)
    }

    /**
     * With a visible subtitle the icon gets row_icon_top_margin_two_line and the title has no
     * minimum height. Otherwise the margin is 0 and the title keeps row_title_min_height.
     */
    private fun updateIconAndTitleSpacing() {
        val topMargin = when (subtitleView.visibility) {
            View.VISIBLE -> context.getDimensionPixelSize(R.dimen.row_icon_top_margin_two_line)
            else -> 0
        }
        (leftIconView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.topMargin = topMargin
            // Reassigning the layout params makes the margin change take effect.
            leftIconView.layoutParams = this
        }

        titleView.minHeight =
            if (subtitleView.visibility != View.VISIBLE) context.getDimensionPixelSize(R.dimen.row_title_min_height)
            else 0
    }

    private fun updateTitleAppearance() {
        val stateStyle = when (titleType) {
            TitleStyle.PRIMARY -> R.style.UIKit_TextAppearance_Body_Medium
            TitleStyle.BOLD -> R.style.UIKit_TextAppearance_Body_Medium_Bold
            TitleStyle.SECONDARY -> R.style.UIKit_TextAppearance_Body_Medium_Secondary
            TitleStyle.DESTRUCTIVE -> R.style.UIKit_TextAppearance_Body_Medium_Error
            TitleStyle.CONFIRMATION -> R.style.UIKit_TextAppearance_Body_Medium_Success
            TitleStyle.WARNING -> R.style.UIKit_TextAppearance_Body_Medium_Attention
        }
        TextViewCompat.setTextAppearance(titleView, stateStyle)
    }

    /**
     * Routes through the leftIcon setter so the tint rules still apply.
     */
    fun setLeftIconResId(iconResId: Int) {
        leftIcon = context.getDrawableOrNull(iconResId)
    }

    enum class TitleStyle {
        PRIMARY, BOLD, SECONDARY, DESTRUCTIVE, CONFIRMATION, WARNING
    }

    enum class NumberStyle {
        PRIMARY, BOLD, SECONDARY
    }

    enum class RightNumberStyle {
        PRIMARY, BOLD, SECONDARY
    }

    /**
     * Declaration order is the contract with the integer values used in XML.
     */
    enum class LeftOption {
        NUMBER, ICON, IMAGE, NONE
    }

    enum class IconType {
        DECORATIVE, DESTRUCTIVE, CONFIRMATION, WARNING
    }
}
