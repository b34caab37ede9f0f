/*
 * Builds a banner from an inflated layout whose image, heading with optional start icon, message,
 * button and trailing cta area can each be shown or hidden on their own. The init block finds
 * every child view once, then either falls back to a white background or copies the styled
 * attributes into the public properties. Each property setter writes straight to its child view
 * and updates that view's visibility, so the views are the only place the content is stored.
 * Subclasses supply the card background and cta tint, and can call refresh to reapply the parts
 * that depend on them.
 */
package com.jalravo.common.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.graphics.drawable.DrawableCompat
import com.jalravo.android.iconset.R as IconsetR
import app.ui.extensions.compoundDrawableStart
import app.ui.extensions.getDrawable
import app.ui.extensions.getDrawableOrNull
import app.ui.extensions.getThemeAttributeValue
import app.ui.extensions.setRelativeDrawablesWithIntrinsicBounds
import app.ui.extensions.setRelativePadding
import app.ui.extensions.withStyledAttributes

/**
 * A flexible flavor of the Building Block.
 *
 * It can have:
 * - an image
 * - a heading, with an optional icon in front of it
 * - a message
 * - a button
 * [BaseBanner] strives to accommodate any combination of these components.
 * [BaseBanner] also has the ability to toggle between card and row flavors and:
 * - a `cta` area, that is the responsibility of the consumer of that View.
 */
internal abstract class BaseBanner @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.uiKitBaseBannerStyle,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Drawable resource used as the background when bannerType is CARD.
     */
    internal abstract val cardDrawable: Int
    /**
     * Theme attribute resolved to the tint colour of the predefined cta icons.
     */
    internal abstract val ctaTint: Int
    protected val promoBackgroundView: ImageView
    val imageView: ImageView
    protected val titleView: TextView
    protected val messageView: TextView
    protected val buttonView: UiKitButton
    private val ctaIconView: ImageView
    private val ctaContainer: FrameLayout
    private val topGuideline: Guideline

    /**
     * The predefined icon shown in the `cta` area.
     */
    var ctaIcon: CtaIcon = CtaIcon.NONE
        set(value) {
            field = value
            updateCtaIcon()
            // The ctaDrawable getter reads the icon view, so it already sees the image that
            // updateCtaIcon just set.
            updateCtaIconVisibility(field, ctaDrawable)
        }

    /**
     * Setting this replaces the whole background, so it overrides any background set earlier.
     */
    var bannerType = BannerType.CARD
        set(value) {
            field = value
            updateBackground()
        }

    init {
        inflate(context, R.layout.view_base_banner, this)

        promoBackgroundView = findViewById(R.id.banner_promo_background)
        imageView = findViewById(R.id.banner_image)
        titleView = findViewById(R.id.banner_title)
        messageView = findViewById(R.id.banner_message)
        buttonView = findViewById(R.id.banner_button)
        ctaIconView = findViewById(R.id.banner_cta_icon)
        ctaContainer = findViewById(R.id.banner_cta)
        topGuideline = findViewById(R.id.banner_top)

        when (attributeSet) {
            // Without an attribute set no styled values are read, so every child keeps its state
            // from the layout and bannerType keeps CARD without a background being applied for it.
            null -> background = ColorDrawable(Color.WHITE)
            else -> withStyledAttributes(
                attributeSet,
                R.styleable.UiKitBaseBanner,
                defStyleAttr,
            ) {
                applyStyledAttributes(context, this)
            }
        }
    }

    /**
     * Sets the attributes to all their respective targets.
     * If an `optional` attribute is not provided, it'll be hidden.
     */
    private fun applyStyledAttributes(context: Context, typedArray: TypedArray) {
        image = getDrawableOrNull(context, typedArray.getResourceId(R.styleable.UiKitBaseBanner_image, -1))
        title = typedArray.getString(R.styleable.UiKitBaseBanner_title)
        titleIcon = getDrawableOrNull(
            context,
            typedArray.getResourceId(R.styleable.UiKitBaseBanner_title_icon, -1),
        )
        message = typedArray.getString(R.styleable.UiKitBaseBanner_message)
        button = typedArray.getString(R.styleable.UiKitBaseBanner_button)
        // The stored integer is used as an ordinal: 0 gives NONE, 2 gives CROSS, and a value
        // outside the enum throws.
        ctaIcon = CtaIcon.values()[typedArray.getInt(R.styleable.UiKitBaseBanner_cta_icon, 0)]
        // This runs after ctaIcon, so a supplied cta_drawable replaces the predefined icon image
        // while the icon stays visible.
        ctaDrawable = getDrawableOrNull(
            context,
            typedArray.getResourceId(R.styleable.UiKitBaseBanner_cta_drawable, -1),
        )
        // Applied last; an ordinal of 1 selects ROW, and a value outside the enum throws.
        bannerType = BannerType.values()[typedArray.getInt(R.styleable.UiKitBaseBanner_banner_type, 0)]
    }

    /**
     * A drawable that's a button part of this building block.
     */
    var ctaDrawable: Drawable? = null
        get() = ctaIconView.drawable
        set(value) {
            field = value
            // A null value leaves the current image in place and only recomputes visibility.
            if (value != null) ctaIconView.setImageDrawable(value)
            updateCtaIconVisibility(ctaIcon, field)
        }

    /**
     * A view that can be used as a `cta` area.
     */
    var ctaCustomView: View? = null
        get() = ctaContainer.getChildAt(0)
        set(value) {
            field = value
            if (value != null) {
                // Keeps at most one custom view in the container; passing null leaves the current
                // one there.
                if (ctaContainer.childCount > 0) ctaContainer.removeAllViews()
                ctaContainer.addView(value)
            }
        }

    var ctaIconOnClickListener: ((View) -> Unit)? = null
        set(value) {
            field = value
            // A null listener clears the click handler; otherwise the Kotlin function is wrapped
            // in a View.OnClickListener.
            ctaIconView.setOnClickListener(value?.let { listener -> View.OnClickListener { invokeCtaIconListener(listener, it) } })
        }

    var buttonOnClickListener: ((View) -> Unit)? = null
        set(value) {
            field = value
            // Same wrapping as the cta icon listener, applied to the button.
            buttonView.setOnClickListener(value?.let { listener -> View.OnClickListener { invokeButtonListener(listener, it) } })
        }

    private fun invokeButtonListener(function: (View) -> Unit, view: View) {
        function.invoke((view))
    }

    private fun invokeCtaIconListener(function: (View) -> Unit, view: View) {
        function.invoke((view))
    }

    private fun updateCtaIcon() {
        val iconResId = when (ctaIcon) {
            CtaIcon.ARROW -> IconsetR.drawable.uikit_ic_arrow_right
            CtaIcon.CROSS -> IconsetR.drawable.uikit_ic_cross
            CtaIcon.NONE -> null
        }
        // NONE maps to null, so nothing is loaded and the icon view keeps its current image.
        iconResId?.apply {
            // mutate gives this drawable its own state, so the tint below does not spread to other
            // users of the same resource.
            val drawable = getDrawable(context, this).mutate()
            DrawableCompat.setTint(drawable, getThemeAttributeValue(context, ctaTint))
            ctaIconView.setImageDrawable(drawable)
        }
    }

    private fun updateCtaIconVisibility(ctaIcon: CtaIcon, ctaDrawable: Drawable?) {
        // Hidden only when no predefined icon is chosen and the icon view holds no image.
        ctaIconView.visibility = when {
            ctaIcon == CtaIcon.NONE && ctaDrawable == null -> View.GONE
            else -> View.VISIBLE
        }
    }

    private fun updateBackground() {
        when (bannerType) {
            BannerType.CARD -> setBackgroundResource(cardDrawable)
            BannerType.ROW -> {
                setBackgroundResource(R.drawable.banner_row_tintable_background)
            }
        }
    }

    var button: CharSequence?
        get() = buttonView.text
        set(value) {
            buttonView.text = value
            // A null text hides the button, while an empty string keeps it visible.
            buttonView.visibility = if (value != null) View.VISIBLE else View.GONE
        }

    var message: CharSequence?
        get() = messageView.text
        set(value) {
            messageView.text = value
            messageView.visibility = if (value != null) View.VISIBLE else View.GONE
        }

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
            titleView.visibility = if (value != null) View.VISIBLE else View.GONE
        }

    var titleIcon: Drawable?
        get() = titleView.compoundDrawableStart
        set(value) {
            titleView.setRelativeDrawablesWithIntrinsicBounds(start = value)
            val margin = value?.intrinsicWidth ?: 0
            // Indents the message so it lines up with the title text: an icon 24 px wide with 8 px
            // drawable padding gives a start padding of 32. A null or zero-width icon leaves the
            // padding as it was.
            if (margin > 0) messageView.setRelativePadding(start = margin + titleView.compoundDrawablePadding)
        }

    var image: Drawable?
        get() = imageView.drawable
        set(value) {
            imageView.setImageDrawable(value)
            imageView.visibility = if (value != null) View.VISIBLE else View.GONE
        }

    /**
     * Reapplies the background and predefined cta icon, both of which read the abstract
     * cardDrawable and ctaTint.
     */
    protected fun refresh() {
        updateBackground()
        updateCtaIcon()
    }

    enum class CtaIcon {
        NONE,
        ARROW,
        CROSS;
    }

    enum class BannerType {
        CARD,
        ROW;
    }

    /**
     * requestLayout makes the new parameters take effect on the next layout pass.
     */
    protected fun setImageViewLayoutParams(layoutParams: ConstraintLayout.LayoutParams) {
        this.imageView.layoutParams = layoutParams
        this.imageView.requestLayout()
    }

    /**
     * Moves the top guideline to margin pixels from the top of its layout.
     */
    protected fun setTopGuidelineMargin(margin: Int) {
        topGuideline.setGuidelineBegin(margin)
    }
}
