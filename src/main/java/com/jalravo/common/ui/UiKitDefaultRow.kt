/*
 * Builds a list row view from a fixed layout. The row has a left slot (number, tinted icon, plain
 * image, badge or progress), a title and subtitle, a right slot (number, text or icon) and an
 * optional radio button, checkbox or toggle. Most public properties store their value and then
 * call an update method that restyles views or shows and hides them. Optional child views are
 * inflated the first time their option is chosen and are then only toggled between visible and
 * gone, never removed. In init, XML attributes are applied through the same setters, in an order
 * that lets later setters see views and values set by earlier ones.
 */
package com.jalravo.common.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.TextViewCompat
import app.ui.extensions.getDimensionPixelSize2
import app.ui.extensions.getDrawableOrNull
import app.ui.extensions.getThemeAttributeValue
import app.ui.extensions.setTextOrHide
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.withStyledAttributes

class UiKitDefaultRow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * The declaration order of every enum in this class is part of the XML contract.
     * applyStyledAttributes indexes values() with the integer read from the attribute, so
     * reordering constants changes what existing layouts mean, and an out-of-range integer throws
     * ArrayIndexOutOfBoundsException.
     */
    enum class TitleType {
        PRIMARY,
        SECONDARY,
        ACTION,
        DESTRUCTIVE,
        LARGE
    }

    enum class SubtitleType {
        SECONDARY,
        ACTION,
        SECONDARY_LARGE,
        ACTION_LARGE
    }

    enum class LeftOption {
        NUMBER,
        ICON,
        IMAGE,
        ILLUSTRATION_BADGE,
        LOADING,
        NONE
    }

    enum class LeftNumberType {
        PRIMARY,
        SECONDARY,
        ACTION
    }

    enum class LeftIconType {
        DECORATIVE,
        ACTION,
        DESTRUCTIVE,
        CONFIRMATION,
        WARNING
    }

    enum class LeftIconGravity {
        CENTER_VERTICAL,
        TOP,
        BOTTOM
    }

    enum class RightOption {
        NUMBER,
        TEXT,
        ICON,
        NONE
    }

    enum class RightNumberType {
        PRIMARY,
        SECONDARY,
        SECONDARY_BOLD,
        DESTRUCTIVE,
        CONFIRMATION,
        WARNING
    }

    enum class RightTextType {
        PRIMARY,
        ACTION,
        DESTRUCTIVE
    }

    enum class RightIconType {
        ACTION,
        DESTRUCTIVE
    }

    enum class FormElementType {
        RADIO_BUTTON,
        CHECKBOX,
        TOGGLE,
        NONE
    }

    /**
     * Initializers write straight to the backing fields, so no update method runs until
     * applyStyledAttributes or a caller assigns through a setter.
     */
    var titleType = TitleType.PRIMARY
        set(value) {
            field = value
            updateTitleStyle()
        }

    var subtitleType = SubtitleType.SECONDARY
        set(value) {
            field = value
            updateSubtitleStyle()
        }

    var leftOption = LeftOption.NONE
        set(value) {
            field = value
            updateLeftOptionViews()
        }

    var leftNumberType = LeftNumberType.PRIMARY
        set(value) {
            field = value
            updateLeftNumberStyle()
        }

    /**
     * The number view may not exist yet; the value stays in the field and is copied into the view
     * when updateLeftOptionViews inflates it.
     */
    var leftNumber: CharSequence? = null
        set(value) {
            field = value
            leftNumberView?.text = value
        }

    var leftIconType = LeftIconType.DECORATIVE
        set(value) {
            field = value
            updateLeftIconTint()
        }

    /**
     * This only takes effect while leftOption is ICON. Otherwise updateLeftIconConstraints returns
     * at once and the gravity is applied later, when leftOption switches to ICON.
     */
    var leftIconGravity = LeftIconGravity.CENTER_VERTICAL
        set(value) {
            field = value
            updateLeftIconConstraints()
        }

    var rightOption = RightOption.NONE
        set(value) {
            field = value
            updateRightViews()
        }

    /**
     * This is ignored unless rightOption is NUMBER and the right TextView exists; updateRightViews
     * applies it again after inflating.
     */
    var rightNumberType = RightNumberType.PRIMARY
        set(value) {
            field = value
            updateRightNumberStyle()
        }

    var rightText: CharSequence? = null
        set(value) {
            field = value
            rightTextView?.text = value
        }

    var rightTextType = RightTextType.ACTION
        set(value) {
            field = value
            updateRightTextStyle()
        }

    var rightIconType = RightIconType.ACTION
        set(value) {
            field = value
            updateRightIconTint()
        }

    /**
     * Before the right icon view exists this only stores the drawable. updateRightViews pushes it
     * in by reassigning the property after inflation.
     */
    var rightIcon: Drawable? = null
        set(value) {
            field = value
            rightIconView?.setImageDrawable(value)
            updateRightIconTint()
        }

    var formElementType = FormElementType.NONE
        set(value) {
            field = value
            updateFormElement()
        }

    /**
     * The state goes to every control inflated so far, hidden ones included, so all three stay in
     * step. On a control that already has a listener, a change made here fires it, as
     * CompoundButton.setChecked does.
     */
    var formElementChecked = false
        set(value) {
            field = value
            checkBox?.isChecked = value
            toggle?.isChecked = value
            radioButton?.isChecked = value
        }

    /**
     * These views are inflated lazily by the update methods and stay null until their option is
     * first selected.
     */
    private var leftNumberView: TextView? = null
    private var rightTextView: TextView? = null
    private var progressBar: ProgressBar? = null
    private var checkBox: CheckBox? = null
    private var toggle: SwitchCompat? = null
    private var radioButton: RadioButton? = null

    /**
     * These views come from view_default_row and exist for the row's whole lifetime.
     */
    private val rootLayout: ConstraintLayout
    private val leftContent: FrameLayout
    private val titleView: TextView
    private val subtitleView: TextView
    private val rightContent: FrameLayout
    private val formInput: FrameLayout

    /**
     * The left icon view is part of the base layout and is shared by the ICON, IMAGE and
     * ILLUSTRATION_BADGE options. The right icon view is only created when rightOption first
     * becomes ICON.
     */
    val leftIconView: ImageView
    var rightIconView: ImageView? = null
        private set

    init {
        // The layout must be attached to this view before the findViewById calls, and all lookups
        // must finish before attributes are applied, because every setter touches these views.
        View.inflate(context, R.layout.view_default_row, this)
        rootLayout = findViewById(R.id.ui_kit_default_row_root_layout)
        leftContent = findViewById(R.id.ui_kit_default_row_left_content)
        leftIconView = findViewById(R.id.ui_kit_default_row_left_icon)
        titleView = findViewById(R.id.ui_kit_default_row_title)
        subtitleView = findViewById(R.id.ui_kit_default_row_subtitle)
        rightContent = findViewById(R.id.ui_kit_default_row_right_content)
        formInput = findViewById(R.id.ui_kit_default_row_form_input)
        // The block runs with the TypedArray as its receiver and hands it on to
        // applyStyledAttributes.
        withStyledAttributes(attributeSet, R.styleable.UiKitDefaultRow, defStyleAttr) {
            applyStyledAttributes(this)
        }
    }

    var subtitle: CharSequence?
        get() = subtitleView.text
        set(value) {
            // The title's minimum height depends on whether the subtitle is visible, so it is
            // recomputed after setTextOrHide may have changed that visibility.
            subtitleView.setTextOrHide(value)
            updateTitleMinHeight()
        }

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            // Unlike subtitle, this setter does not recompute the title minimum height.
            titleView.setTextOrHide(value)
        }

    /**
     * One listener is shared by all three form controls. Controls inflated later pick it up
     * through the updateListeners call at the end of updateFormElement.
     */
    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        checkedChangeListener = listener
        updateListeners()
    }

    fun setLeftIconResId(@DrawableRes resId: Int?) {
        // applyStyledAttributes passes -1 here when the icon attribute is missing; the resolved
        // drawable, or null, goes through the leftIcon setter so it is tinted.
        leftIcon = getDrawableOrNull(context, resId)
    }

    /**
     * There is no backing field: the getter reads whatever drawable the left icon view currently
     * holds.
     */
    var leftIcon: Drawable?
        get() = leftIconView.drawable
        set(value) {
            leftIconView.setImageDrawable(value)
            updateLeftIconTint()
        }

    fun setRightIconResId(@DrawableRes resId: Int?) {
        rightIcon = getDrawableOrNull(context, resId)
    }

    /**
     * Order matters here. leftOption comes first so that the icon type, gravity and number have
     * views to act on. rightOption comes before the right number and text types, whose update
     * methods return early unless the option matches and the view exists. formElementType comes
     * after rightOption because updateFormElement recomputes right text gravity.
     * formElementChecked comes last so the chosen control already exists. Each enum lookup
     * defaults to the current ordinal, so a missing attribute keeps the property's initial value.
     */
    private fun applyStyledAttributes(styledAttributes: TypedArray) {
        leftOption =
            LeftOption.values()[styledAttributes.getInt(
                R.styleable.UiKitDefaultRow_left_option,
                leftOption.ordinal
            )]
        leftNumberType =
            LeftNumberType.values()[styledAttributes.getInt(
                R.styleable.UiKitDefaultRow_left_number_type,
                leftNumberType.ordinal
            )]
        leftIconType =
            LeftIconType.values()[styledAttributes.getInt(
                R.styleable.UiKitDefaultRow_left_icon_type,
                leftIconType.ordinal
            )]
        leftIconGravity =
            LeftIconGravity.values()[styledAttributes.getInt(
                R.styleable.UiKitDefaultRow_left_icon_gravity,
                leftIconGravity.ordinal
            )]
        // getString returns null when the attribute is absent, which leaves the number text empty.
        leftNumber = styledAttributes.getString(R.styleable.UiKitDefaultRow_left_number)
        setLeftIconResId(
            styledAttributes.getResourceId(
                R.styleable.UiKitDefaultRow_left_icon,
                -1
            )
        )
        title = styledAttributes.getString(R.styleable.UiKitDefaultRow_title)
        subtitle = styledAttributes.getString(R.styleable.UiKitDefaultRow_subtitle)
        titleType =
            TitleType.values()[styledAttributes.getInt(
                R.styleable.UiKitDefaultRow_title_type,
                titleType.ordinal
            )]
        subtitleType =
            SubtitleType.values()[styledAttributes.getInt(
                R.styleable.UiKitDefaultRow_subtitle_type,
                subtitleType.ordinal
            )]
        rightOption =
            RightOption.values()[styledAttributes.getInt(
                R.styleable.UiKitDefaultRow_right_option,
                rightOption.ordinal
            )]
        rightNumberType =
            RightNumberType.values()[styledAttributes.getInt(
                R.styleable.UiKitDefaultRow_right_number_type,
                rightNumberType.ordinal
            )]
        rightTextType =
            RightTextType.values()[styledAttributes.getInt(
                R.styleable.UiKitDefaultRow_right_text_type,
                rightTextType.ordinal
            )]
        rightIconType =
            RightIconType.values()[styledAttributes.getInt(
                R.styleable.UiKitDefaultRow_right_icon_type,
                rightIconType.ordinal
            )]
        rightText = styledAttributes.getString(R.styleable.UiKitDefaultRow_right_text)
        setRightIconResId(
            styledAttributes.getResourceId(
                R.styleable.UiKitDefaultRow_right_icon,
                -1
            )
        )
        formElementType =
            FormElementType.values()[styledAttributes.getInt(
                R.styleable.UiKitDefaultRow_form_element_type,
                formElementType.ordinal
            )]
        // The checked state is applied after formElementType so the newly inflated control
        // receives it.
        formElementChecked = styledAttributes.getBoolean(
            R.styleable.UiKitDefaultRow_form_element_checked,
            false
        )
    }

    /**
     * This initializer runs after the init block, so during attribute application the listener is
     * still null and any control created from XML attributes starts without one.
     */
    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    /**
     * A null listener detaches any previous one. Controls not yet inflated are skipped via the
     * safe calls.
     */
    private fun updateListeners() {
        checkBox?.setOnCheckedChangeListener(checkedChangeListener)
        radioButton?.setOnCheckedChangeListener(checkedChangeListener)
        toggle?.setOnCheckedChangeListener(checkedChangeListener)
    }

    private fun updateLeftNumberStyle() {
        // With no number view yet there is nothing to style; updateLeftOptionViews calls this
        // again right after inflating it.
        val view = leftNumberView ?: return
        val leftNumberType = leftNumberType
        val textAppearanceResId = R.style.UIKit_TextAppearance_Body_Medium
        val textColor = when (leftNumberType) {
            LeftNumberType.PRIMARY -> {
                R.attr.foreground_neutral_intense_on_elevation_base
            }
            LeftNumberType.SECONDARY -> {
                R.attr.foreground_neutral_normal_on_elevation_base
            }
            LeftNumberType.ACTION -> {
                R.attr.foreground_action_normal_on_elevation_base
            }
        }
        // The text appearance is applied before the color because a style can carry its own text
        // color, and this order lets the theme attribute win.
        TextViewCompat.setTextAppearance(view, textAppearanceResId)
        view.setTextColor(getThemeAttributeValue(context, textColor))
    }

    /**
     * Controls are created once per type and never removed. For example, choosing CHECKBOX and
     * then TOGGLE leaves both inflated, with the checkbox gone and the toggle visible, and both
     * holding the same checked state.
     */
    private fun updateFormElement() {
        val formElementType = formElementType
        when (formElementType) {
            FormElementType.RADIO_BUTTON ->
                if (radioButton == null) {
                    // Inflating with attachToRoot false and then calling addView keeps the layout
                    // params built for formInput from the layout's root attributes.
                    val view = LayoutInflater.from(formInput.context)
                        .inflate(R.layout.row_radiobutton, formInput, false) as RadioButton
                    formInput.addView(view)
                    radioButton = view
                    // Reassigning the property runs its setter, which pushes the stored checked
                    // state into the new control. This happens before updateListeners attaches the
                    // listener, so this initial sync does not notify the listener.
                    formElementChecked = formElementChecked
                }

            FormElementType.CHECKBOX ->
                if (checkBox == null) {
                    val view = LayoutInflater.from(formInput.context)
                        .inflate(R.layout.row_checkbox, formInput, false) as CheckBox
                    formInput.addView(view)
                    checkBox = view
                    formElementChecked = formElementChecked
                }

            FormElementType.TOGGLE ->
                if (toggle == null) {
                    val view = LayoutInflater.from(formInput.context)
                        .inflate(R.layout.row_toggle, formInput, false) as SwitchCompat
                    formInput.addView(view)
                    toggle = view
                    formElementChecked = formElementChecked
                }

            FormElementType.NONE -> Unit
        }
        // The container is gone for NONE; inside it, only the control matching the current type is
        // visible.
        formInput.setVisibleOrGone(formElementType != FormElementType.NONE)
        checkBox?.setVisibleOrGone(formElementType == FormElementType.CHECKBOX)
        radioButton?.setVisibleOrGone(formElementType == FormElementType.RADIO_BUTTON)
        toggle?.setVisibleOrGone(formElementType == FormElementType.TOGGLE)

        // Right text gravity depends on whether a form element is shown
        updateRightViews()
        // Listeners are attached last, which also reaches a control inflated in this call.
        updateListeners()
    }

    /**
     * The constraints act on the left content container inside the root ConstraintLayout, not on
     * the icon itself. Switching leftOption away from ICON leaves whatever vertical constraints
     * were last applied.
     */
    private fun updateLeftIconConstraints() {
        if (leftOption != LeftOption.ICON) return
        ConstraintSet().apply {
            // Cloning copies the root's current constraints, so only the container's top and
            // bottom are replaced and all other constraints stay as they are.
            clone(rootLayout)
            val targetId = R.id.ui_kit_default_row_left_content
            clear(targetId, ConstraintSet.BOTTOM)
            clear(targetId, ConstraintSet.TOP)
            when (leftIconGravity) {
                LeftIconGravity.TOP -> connect(targetId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                // Tying both edges to the parent centres the container vertically under the
                // default bias; TOP and BOTTOM pin just one edge.
                LeftIconGravity.CENTER_VERTICAL -> {
                    connect(targetId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    connect(targetId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                }
                LeftIconGravity.BOTTOM -> connect(targetId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            }
        }.applyTo(rootLayout)
    }

    private fun updateLeftIconSize(@DimenRes resId: Int) {
        val sizePx = getDimensionPixelSize2(context, resId)
        // New FrameLayout.LayoutParams carry only width and height, so any gravity or margins the
        // icon had from the layout are replaced by defaults.
        leftIconView.layoutParams = FrameLayout.LayoutParams(sizePx, sizePx)
    }

    private fun updateLeftIconTint() {
        // IMAGE and ILLUSTRATION_BADGE clear the color filter instead, so tinting is limited to
        // ICON.
        if (leftOption != LeftOption.ICON) return
        val attrId = when (leftIconType) {
            LeftIconType.DECORATIVE -> R.attr.foreground_neutral_subtle_on_elevation_base
            LeftIconType.ACTION -> R.attr.foreground_action_subtle_on_elevation_base
            LeftIconType.DESTRUCTIVE -> R.attr.foreground_critical_subtle_on_elevation_base
            LeftIconType.CONFIRMATION -> R.attr.foreground_positive_subtle_on_elevation_base
            LeftIconType.WARNING -> R.attr.foreground_warning_subtle_on_elevation_base
        }
        // SRC_IN keeps the drawable's alpha shape and replaces its colors with the resolved theme
        // color.
        leftIconView.setColorFilter(getThemeAttributeValue(context, attrId), PorterDuff.Mode.SRC_IN)
    }

    private fun updateLeftOptionViews() {
        // The icon size is reset to the standard size on every call, so leaving ILLUSTRATION_BADGE
        // for another option returns the icon to row_icon_size.
        updateLeftIconSize(R.dimen.row_icon_size)
        when (leftOption) {
            LeftOption.ICON -> {
                val padding = getDimensionPixelSize2(context, R.dimen.row_icon_padding)
                leftIconView.setPadding(padding, padding, padding, padding)
                updateLeftIconTint()
                updateLeftIconConstraints()
            }
            LeftOption.IMAGE -> {
                leftIconView.setPadding(0, 0, 0, 0)
                leftIconView.clearColorFilter()
            }
            LeftOption.ILLUSTRATION_BADGE -> {
                leftIconView.setPadding(0, 0, 0, 0)
                leftIconView.clearColorFilter()
                updateLeftIconSize(R.dimen.row_illustration_badge_size)
            }
            // The progress bar and number view are inflated only on the first switch to their
            // option; later switches just change visibility below.
            LeftOption.LOADING -> if (progressBar == null) {
                val view = LayoutInflater.from(leftContent.context)
                    .inflate(R.layout.row_progress, leftContent, false) as ProgressBar
                leftContent.addView(view)
                progressBar = view
                updateTitleMinHeight()
            }
            LeftOption.NUMBER -> if (leftNumberView == null) {
                val view = LayoutInflater.from(leftContent.context)
                    .inflate(R.layout.row_number, leftContent, false) as TextView
                leftContent.addView(view)
                leftNumberView = view
                // Reassigning the property pushes the stored number text into the view that was
                // just created.
                leftNumber = leftNumber
                updateLeftNumberStyle()
                updateTitleMinHeight()
            }
            LeftOption.NONE -> Unit
        }
        // The container is shown for any option except NONE, and exactly one child matching the
        // option is visible. For LOADING, the shared icon view is hidden and only the progress bar
        // shows.
        leftContent.setVisibleOrGone(leftOption != LeftOption.NONE)
        leftNumberView?.setVisibleOrGone(leftOption == LeftOption.NUMBER)
        leftIconView.setVisibleOrGone(
            leftOption == LeftOption.ICON ||
                    leftOption == LeftOption.IMAGE ||
                    leftOption == LeftOption.ILLUSTRATION_BADGE
        )
        progressBar?.setVisibleOrGone(leftOption == LeftOption.LOADING)
    }

    private fun updateRightIconTint() {
        // Unlike the left icon, the right icon is tinted whatever rightOption is; the safe call
        // makes this a no-op until the view exists.
        val attrId = when (rightIconType) {
            RightIconType.ACTION -> R.attr.foreground_action_subtle_on_elevation_base
            RightIconType.DESTRUCTIVE -> R.attr.foreground_critical_subtle_on_elevation_base
        }
        rightIconView?.setColorFilter(getThemeAttributeValue(context, attrId), PorterDuff.Mode.SRC_IN)
    }

    /**
     * NUMBER and TEXT share one TextView and one rightText value; only the styling differs. For
     * example, WARNING gets Body_Medium_Bold with the warning emphasis color, while PRIMARY gets
     * Body_Medium with the neutral intense color.
     */
    private fun updateRightNumberStyle() {
        val view = rightTextView
        if (rightOption != RightOption.NUMBER || view == null) return
        val rightNumberType = rightNumberType
        val textAppearanceResId = when (rightNumberType) {
            RightNumberType.PRIMARY,
            RightNumberType.SECONDARY -> {
                R.style.UIKit_TextAppearance_Body_Medium
            }
            RightNumberType.SECONDARY_BOLD,
            RightNumberType.DESTRUCTIVE,
            RightNumberType.CONFIRMATION,
            RightNumberType.WARNING -> {
                R.style.UIKit_TextAppearance_Body_Medium_Bold
            }
        }
        val textColor = when (rightNumberType) {
            RightNumberType.PRIMARY -> {
                R.attr.foreground_neutral_intense_on_elevation_base
            }
            RightNumberType.SECONDARY -> {
                R.attr.foreground_neutral_normal_on_elevation_base
            }
            RightNumberType.SECONDARY_BOLD -> {
                R.attr.foreground_neutral_normal_on_elevation_base
            }
            RightNumberType.DESTRUCTIVE -> {
                R.attr.foreground_critical_normal_on_elevation_base
            }
            RightNumberType.CONFIRMATION -> {
                R.attr.foreground_positive_normal_on_elevation_base
            }
            RightNumberType.WARNING-> {
                R.attr.foreground_warning_emphasis_on_elevation_base
            }
        }
        TextViewCompat.setTextAppearance(view, textAppearanceResId)
        view.setTextColor(getThemeAttributeValue(context, textColor))
    }

    /**
     * Switching between NUMBER and TEXT reuses the same TextView and only restyles it; switching
     * to NONE or ICON hides it but keeps its text.
     */
    private fun updateRightViews() {
        when (rightOption) {
            RightOption.NUMBER -> {
                if (rightTextView == null) {
                    val view = LayoutInflater.from(rightContent.context)
                        .inflate(R.layout.row_text, rightContent, false) as TextView
                    rightContent.addView(view)
                    rightTextView = view
                    // Reassigning the property copies stored text into the new view. Text set
                    // before the right option was chosen is not lost.
                    rightText = rightText
                }
                updateRightNumberStyle()
            }
            RightOption.TEXT -> {
                if (rightTextView == null) {
                    val view = LayoutInflater.from(rightContent.context)
                        .inflate(R.layout.row_text, rightContent, false) as TextView
                    rightContent.addView(view)
                    rightTextView = view
                    rightText = rightText
                }
                updateRightTextStyle()
            }
            RightOption.ICON -> {
                if (rightIconView == null) {
                    val view = LayoutInflater.from(rightContent.context)
                        .inflate(R.layout.row_icon, rightContent, false) as ImageView
                    rightContent.addView(view)
                    rightIconView = view
                    rightIcon = rightIcon
                    updateRightIconTint()
                }
            }

            RightOption.NONE -> Unit
        }
        rightContent.setVisibleOrGone(rightOption != RightOption.NONE)
        // Gravity is recomputed on every call, so a form element change also moves the right text.
        // For example, NUMBER with no form element gives TOP, while NUMBER with a toggle, or any
        // TEXT, gives CENTER.
        val isForm = formElementType != FormElementType.NONE
        val isNumber = rightOption == RightOption.NUMBER
        rightTextView?.apply {
            (layoutParams as FrameLayout.LayoutParams).apply {
                gravity = if (isNumber && !isForm) Gravity.TOP else Gravity.CENTER
                // Reassigning the modified params is what makes the view request a new layout with
                // the new gravity.
                layoutParams = this
            }
        }
        rightTextView?.setVisibleOrGone(rightOption == RightOption.NUMBER || rightOption == RightOption.TEXT)
        rightIconView?.setVisibleOrGone(rightOption == RightOption.ICON)
    }

    /**
     * This mirrors updateRightNumberStyle but only runs for TEXT, always using the regular weight
     * and varying just the color.
     */
    private fun updateRightTextStyle() {
        val view = rightTextView
        if (rightOption != RightOption.TEXT || view == null) return
        val rightTextType = rightTextType
        val textAppearanceResId = R.style.UIKit_TextAppearance_Body_Medium
        val textColor = when (rightTextType) {
            RightTextType.PRIMARY -> {
                R.attr.foreground_neutral_intense_on_elevation_base
            }
            RightTextType.ACTION -> {
                R.attr.foreground_action_normal_on_elevation_base
            }
            RightTextType.DESTRUCTIVE -> {
                R.attr.foreground_critical_normal_on_elevation_base
            }
        }
        TextViewCompat.setTextAppearance(view, textAppearanceResId)
        view.setTextColor(getThemeAttributeValue(context, textColor))
    }

    private fun updateSubtitleStyle() {
        // Size and color are chosen on separate axes. The _LARGE variants switch Body_Small to
        // Body_Medium, and ACTION versus SECONDARY picks the color, so ACTION_LARGE is Body_Medium
        // in the action color.
        val textAppearanceResId = when (subtitleType) {
            SubtitleType.SECONDARY,
            SubtitleType.ACTION -> {
                R.style.UIKit_TextAppearance_Body_Small
            }
            SubtitleType.SECONDARY_LARGE,
            SubtitleType.ACTION_LARGE -> {
                R.style.UIKit_TextAppearance_Body_Medium
            }
        }
        val textColor = when (subtitleType) {
            SubtitleType.SECONDARY,
            SubtitleType.SECONDARY_LARGE -> {
                R.attr.foreground_neutral_normal_on_elevation_base
            }
            SubtitleType.ACTION,
            SubtitleType.ACTION_LARGE -> {
                R.attr.foreground_action_normal_on_elevation_base
            }
        }
        TextViewCompat.setTextAppearance(subtitleView, textAppearanceResId)
        subtitleView.setTextColor(getThemeAttributeValue(context, textColor))
    }

    /**
     * A visible subtitle drops the title's minimum height to 0. Without one, the title reserves
     * row_title_min_height. The check reads the subtitle's current visibility, so callers must
     * update the subtitle first.
     */
    private fun updateTitleMinHeight() {
        titleView.minHeight = if (subtitleView.visibility == View.VISIBLE) 0 else {
            getDimensionPixelSize2(context, R.dimen.row_title_min_height)
        }
    }

    private fun updateTitleStyle() {
        // Only LARGE uses the heading appearance. For color it shares the neutral intense color
        // with PRIMARY.
        val textAppearanceResId = when (titleType) {
            TitleType.LARGE -> {
                R.style.UIKit_TextAppearance_Heading_XSmall
            }
            else -> {
                R.style.UIKit_TextAppearance_Body_Medium
            }
        }
        val textColor = when (titleType) {
            TitleType.LARGE,
            TitleType.PRIMARY -> {
                R.attr.foreground_neutral_intense_on_elevation_base
            }
            TitleType.SECONDARY -> {
                R.attr.foreground_neutral_normal_on_elevation_base
            }
            TitleType.ACTION -> {
                R.attr.foreground_action_normal_on_elevation_base
            }
            TitleType.DESTRUCTIVE -> {
                R.attr.foreground_critical_normal_on_elevation_base
            }
        }
        TextViewCompat.setTextAppearance(titleView, textAppearanceResId)
        titleView.setTextColor(getThemeAttributeValue(context, textColor))
    }

}
