/*
 * Shows a coloured message banner inside a FrameLayout and slides it in and out along the Y axis.
 * make() inflates it, stores the parent, and applies the properties and the gravity. show()
 * attaches it and plays an enter animation, which can be followed by a delayed slide-out.
 * dismiss() only slides it out. One animator field holds the current animation, and each new
 * animation cancels the one before it. A slide-out removes the banner from its parent when it
 * ends, and the hidden offset equals the banner's height.
 */
package com.jalravo.common.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.transition.ChangeBounds
import animation.EasingInterpolator
import app.ui.extensions.getThemeAttributeValue
import app.ui.extensions.setTextOrHide

class UiKitBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.uiKitBannerStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only in make(), and both attaching and the end of a slide-out read it, so a banner
     * not built through make() throws an UninitializedPropertyAccessException there.
     */
    private lateinit var targetParent: FrameLayout
    private lateinit var loading: ProgressBar
    private lateinit var icon: ImageView
    private lateinit var title: TextView
    private lateinit var subTitle: TextView

    /**
     * Stays null until the first animation is created, and showBanner uses that to decide whether
     * to move the banner to its hidden offset first.
     */
    private var animator: Animator? = null
    private var position: BannerPosition = BannerPosition.BOTTOM

    private var properties: BannerProperties? = null
    /**
     * This runs when setProperties changes content, and it is limited to this banner, so
     * visibility and size changes animate over 150 ms.
     */
    private val transition = TransitionSet()
        .addTransition(ChangeBounds())
        .addTransition(BannerChangeTransition())
        .addTarget(this)
        .setDuration(150)

    companion object {

        // The banner is inflated with its parent but attachToRoot is false, so it gets
        // FrameLayout.LayoutParams, which setPosition casts to, while show() still adds it later.
        @JvmStatic
        fun make(
            parent: FrameLayout,
            properties: BannerProperties,
            position: BannerPosition
        ): UiKitBanner = (LayoutInflater.from(parent.context)
            .inflate(R.layout.view_banner, parent, false) as UiKitBanner)
            .apply {
                targetParent = parent
                setProperties(properties)
                setPosition(position)
            }
    }

    /**
     * The child views are bound here, and setProperties can use them because make() calls it only
     * after inflate has returned.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        subTitle = findViewById(R.id.banner_view_text)
        title = findViewById(R.id.banner_view_title)
        icon = findViewById(R.id.banner_view_icon)
        loading = findViewById(R.id.banner_view_loading)
    }

    fun dismiss() {
        hideBanner()
    }

    fun show() {
        val properties = properties
            ?: throw IllegalStateException("properties should not be null at this stage")
        if (properties.isPersistent) {
            attachAndShow(null)
        } else {
            // This is true when an animation has been created and the banner sits at rest on
            // screen. In that case show() schedules a slide-out 1300 ms later instead of entering
            // again.
            val animationInProgress = animator != null && translationY == 0F
            if (animationInProgress) {
                hideBanner(1300)
            } else {
                // A non-persistent banner enters and then hides itself 3000 ms later, while a
                // persistent one only enters and waits for dismiss().
                attachAndShow(3000)
            }
        }
    }

    private fun attachAndShow(hideDelay: Long?) {
        // The banner is added only when it has no parent, because adding a child that already has
        // a parent throws. A running slide-out is cancelled first, since ending it detaches the banner.
        animator?.cancel()
        if (parent == null) {
            targetParent.addView(this)
        }
        if (ViewCompat.isLaidOut(this)) {
            showBanner(hideDelay)
        } else {
            // The hidden offset depends on the height, so wait for the next layout pass
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    showBanner(hideDelay)
                    // Removing the listener after the first call stops later layout passes from
                    // restarting the animation.
                    removeOnLayoutChangeListener(this)
                }
            })
        }
    }

    private fun showBanner(hideDelay: Long?) {
        if (animator == null) {
            // Only the first show places the banner at its hidden offset. After that, entry starts
            // from wherever the last animation left it. For example, a bottom banner 80 px tall
            // that stopped at 40 slides from 40 to 0.
            translationY = hiddenTranslationY().toFloat()
        }
        animator?.cancel()
        animator = if (hideDelay == null) {
            createEnterAnimator()
        } else {
            AnimatorSet().apply {
                // The slide-out is built from 0, where the enter animation ends, and its
                // startDelay holds the banner on screen for hideDelay ms.
                playSequentially(
                    createEnterAnimator(),
                    createSlideAnimator(0, hideDelay)
                )
            }
        }.apply {
            start()
        }
    }

    /**
     * The slide-out starts from the current offset, so a half-entered banner leaves from where it
     * is, with no delay by default.
     */
    private fun hideBanner(delay: Long = 0) {
        animator?.cancel()
        animator = createSlideAnimator(translationY.toInt(), delay)
        animator?.start()
    }

    /**
     * The block runs last, so callers can add listeners and a start delay on top of the shared 250
     * ms easing setup.
     */
    private fun createAnimator(
        values: Pair<Int, Int>,
        doBeforeStart: ValueAnimator.() -> Unit
    ) = ValueAnimator().apply {
        setIntValues(values.first, values.second)
        interpolator = EasingInterpolator()
        duration = 250
        doBeforeStart()
    }

    private fun backgroundColorFor(type: BannerType): Int {
        return when (type) {
            BannerType.INFO -> R.attr.background_neutral_intense
            BannerType.SUCCESS -> R.attr.background_positive_normal
            BannerType.WARNING -> R.attr.background_warning_normal
            BannerType.ERROR -> R.attr.background_critical_normal
        }.let { context.getThemeAttributeValue(it) }
    }

    private fun foregroundColorFor(type: BannerType): Int {
        return when (type) {
            BannerType.INFO -> R.attr.foreground_neutral_normal_on_neutral_intense
            BannerType.SUCCESS -> R.attr.foreground_positive_normal_on_positive_normal
            BannerType.WARNING -> R.attr.foreground_warning_normal_on_warning_normal
            BannerType.ERROR -> R.attr.foreground_critical_normal_on_critical_normal
        }.let { context.getThemeAttributeValue(it) }
    }

    private fun iconFor(type: BannerType) = when (type) {
        BannerType.INFO -> com.jalravo.android.iconset.R.drawable.uikit_ic_info_circle
        BannerType.SUCCESS -> com.jalravo.android.iconset.R.drawable.uikit_ic_check_circle_fill
        BannerType.WARNING -> com.jalravo.android.iconset.R.drawable.uikit_ic_info_circle
        BannerType.ERROR -> com.jalravo.android.iconset.R.drawable.uikit_ic_info_circle
    }

    /**
     * The offset moves the banner by its full height out past its edge: up for TOP and down for
     * BOTTOM. A bottom banner 120 px tall gives 120. It is read when an animator is built, so it
     * is 0 before layout.
     */
    private fun hiddenTranslationY() = when (position) {
        BannerPosition.TOP -> -height
        BannerPosition.BOTTOM -> height
    }

    private fun setPosition(value: BannerPosition) {
        val gravity = when (value) {
            BannerPosition.BOTTOM -> Gravity.BOTTOM
            BannerPosition.TOP -> Gravity.TOP
        }
        (layoutParams as FrameLayout.LayoutParams).gravity = gravity
        position = value
    }

    /**
     * A title takes precedence. When only a subTitle is given, it appears in the title view and
     * the subTitle view is hidden. When neither is given, error() throws IllegalStateException. A
     * null value skips the view updates but is still stored.
     */
    private fun setProperties(value: BannerProperties?) {
        value?.let { properties ->
            TransitionManager.beginDelayedTransition(this, transition)
            when {
                properties.title != null -> {
                    title.text = properties.title
                    subTitle.setTextOrHide(properties.subTitle)
                }
                properties.subTitle != null -> {
                    title.text = properties.subTitle
                    subTitle.isGone = true
                }
                else -> error("A UiKitBanner needs either a title or a subTitle")
            }

            // Only one of the spinner and the icon is visible. The icon's drawable comes from the
            // banner type.
            when (properties.content) {
                BannerContent.LOADING -> {
                    loading.isVisible = true
                    icon.isGone = true
                }
                BannerContent.ICON -> {
                    loading.isGone = true
                    icon.isVisible = true
                    icon.setImageResource(iconFor(properties.type))
                }
            }
            background = ColorDrawable(backgroundColorFor(properties.type))
            applyColors(properties.type)
        }
        properties = value
    }

    /**
     * A single theme colour tints both texts, the icon and the spinner, so they contrast with the
     * background chosen for the same type.
     */
    private fun applyColors(type: BannerType) {
        val foreground = foregroundColorFor(type)
        title.setTextColor(foreground)
        subTitle.setTextColor(foreground)
        icon.setColorFilter(foreground)
        loading.indeterminateTintList = ColorStateList.valueOf(foreground)
    }

    /**
     * The end listener also fires when the animator is cancelled, which detaches the banner. That
     * is why attachAndShow checks parent and re-adds the banner after cancelling.
     */
    private fun createSlideAnimator(fromValue: Int, delay: Long): ValueAnimator =
        createAnimator(fromValue to hiddenTranslationY()) {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    targetParent.removeView(this@UiKitBanner)
                }
            })
            addUpdateListener {
                translationY = (animatedValue as Int).toFloat()
            }
            startDelay = delay
        }

    private fun createEnterAnimator(): ValueAnimator =
        createAnimator(translationY.toInt() to 0) {
            addUpdateListener {
                translationY = (it.animatedValue as Int).toFloat()
            }
        }
}
