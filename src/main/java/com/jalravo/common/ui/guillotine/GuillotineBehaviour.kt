/*
 * Positions a GuillotineShadowView directly below an AppBarLayout inside a CoordinatorLayout and
 * drives the view's elevation and scalar from how far the app bar has collapsed. layoutDependsOn
 * registers an offset listener on the first AppBarLayout it sees. Each offset change goes through
 * onAppBarOffsetChanged into applyScrollProgress, which gives the shadow view and the app bar the
 * same elevation. A one-shot pre-draw listener added at the first layout applies the starting
 * values before the first frame.
 */
package com.jalravo.common.ui.guillotine

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.ui.guillotine.GuillotineShadowView
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class GuillotineBehaviour @JvmOverloads constructor(
    context: Context? = null,
    attributeSet: AttributeSet? = null
) : CoordinatorLayout.Behavior<GuillotineShadowView>(context, attributeSet) {

    /**
     * Stored as a positive pixel count, because AppBarLayout reports 0 when expanded and down to
     * minus totalScrollRange when collapsed.
     */
    private var verticalOffset = 0

    private val elevationScale = 2F

    private var pendingInitialDraw = true

    private lateinit var appBarLayout: AppBarLayout

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: GuillotineShadowView,
        dependency: View
    ): Boolean {
        // Keeps the shadow pinned to the app bar's bottom edge as the app bar moves.
        child.translationY = dependency.bottom.toFloat()
        return true
    }

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: GuillotineShadowView,
        dependency: View
    ): Boolean {
        if (dependency is AppBarLayout) {
            // Only the first AppBarLayout gets the listener, so repeated dependency checks don't
            // add duplicate listeners. The lambda captures this child.
            if (!this::appBarLayout.isInitialized) {
                appBarLayout = dependency
                appBarLayout.addOnOffsetChangedListener { _: AppBarLayout, verticalOffset: Int ->
                    onAppBarOffsetChanged(child, verticalOffset)
                }
            }
            return true
        }
        return super.layoutDependsOn(parent, child, dependency)
    }

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: GuillotineShadowView,
        layoutDirection: Int
    ): Boolean {
        if (pendingInitialDraw) {
            child.viewTreeObserver.addOnPreDrawListener(PreDrawListener(child, this, child))
            pendingInitialDraw = false
        }
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    private fun onAppBarOffsetChanged(child: GuillotineShadowView, verticalOffset: Int) {
        // Negating the offset means, for example, that -120 becomes 120.
        this.verticalOffset = -verticalOffset
        applyScrollProgress(child)
    }

    /**
     * Needs appBarLayout to be set by layoutDependsOn first, because reading the lateinit field
     * before that throws.
     */
    private fun applyScrollProgress(child: GuillotineShadowView) {
        var baseElevation = 0F

        val actualElevationForBlur = verticalOffset * elevationScale
        val actualVerticalOffset = abs(verticalOffset)

        // Fixed position
        if (actualVerticalOffset >= appBarLayout.totalScrollRange - child.shadowScrollOffset) {

            // Fade in
            if (actualElevationForBlur < appBarLayout.totalScrollRange + child.shadowScrollOffset) {
                val offset =
                    actualElevationForBlur - appBarLayout.totalScrollRange

                // For example, with totalScrollRange 100, shadowScrollOffset 40, maxElevation 8
                // and offset 65: the doubled offset is 130, 130 minus 100 is 30, and 8 times 30
                // divided by 40 gives elevation 6.
                baseElevation = (child.maxElevation * offset) / child.shadowScrollOffset
            } else {
                baseElevation = child.maxElevation
            }

            child.scalar = 0.0

         // Scrolling
        } else {
            baseElevation = 0F
            // Fraction of the range left before the doubled offset covers it. With range 200 and
            // offset 50 this is (200 - 100) / 200 = 0.5. At an offset of 100 or more it is clamped
            // to 0.
            child.scalar =
                ((appBarLayout.totalScrollRange.toDouble() - actualElevationForBlur) / appBarLayout.totalScrollRange)
                    .coerceAtLeast(0.0)
        }

        child.elevation = baseElevation
        appBarLayout.elevation = baseElevation
    }

    class PreDrawListener(
        private val view: View,
        private val behaviour: GuillotineBehaviour,
        private val child: GuillotineShadowView
    ) : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Removed at once so the initial progress is applied only one time.
            view.viewTreeObserver.removeOnPreDrawListener(this)
            (view as GuillotineShadowView).apply { behaviour.applyScrollProgress(child) }
            // Returning false cancels this drawing pass, so the next frame already shows the
            // applied elevation and scalar.
            return false
        }
    }
}
