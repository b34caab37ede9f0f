/*
 * Records a view's ColorDrawable background colour before and after a scene change and animates
 * between the two. captureStartValues and captureEndValues both store it under BACKGROUND, and
 * createAnimator reads both entries back and interpolates ARGB on the end view.
 */
package com.jalravo.common.ui

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionValues

/** Fades a banner's background from its old colour to the new one when its type changes. */
internal class BannerChangeTransition : Transition() {

    override fun captureStartValues(transitionValues: TransitionValues) = capture(transitionValues)

    override fun captureEndValues(transitionValues: TransitionValues) = capture(transitionValues)

    private fun capture(values: TransitionValues) {
        (values.view.background as? ColorDrawable)?.let { values.values[BACKGROUND] = it.color }
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        // Returns null, so there is no animation, if either side had no ColorDrawable background
        // or the two colours match.
        val from = startValues?.values?.get(BACKGROUND) as? Int ?: return null
        val to = endValues?.values?.get(BACKGROUND) as? Int ?: return null
        if (from == to) return null
        val view = endValues.view
        return ValueAnimator.ofObject(ArgbEvaluator(), from, to).apply {
            addUpdateListener { view.setBackgroundColor(it.animatedValue as Int) }
        }
    }

    private companion object {
        /**
         * Qualified by package and class so it won't collide with keys that other transitions put
         * in the same values map.
         */
        const val BACKGROUND = "com.jalravo.common.ui:BannerChangeTransition:background"
    }
}
