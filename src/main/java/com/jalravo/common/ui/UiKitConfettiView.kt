/*
 * Hosts a confetti emitter and fires either a one-off burst at a point or a stream falling from
 * above the top edge. Both entry points clear any running particles, then emit right away if the
 * view is already laid out. Otherwise they wait for the next layout pass, because positions and
 * width are only meaningful after layout. Both share one particle configuration: colors, size, all
 * directions, speed, lifetime and fade-out.
 */
package com.jalravo.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import nl.dionsegijn.konfetti.models.Size
import app.ui.extensions.getColor
import nl.dionsegijn.konfetti.KonfettiView

class UiKitConfettiView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Found once in init from the inflated layout; every emission goes through it.
     */
    private val konfettiView: KonfettiView

    init {
        inflate(context, R.layout.view_confetti, this)
        konfettiView = findViewById(R.id.confetti_view)
    }

    /**
     * Returns a fresh emitter configuration on each call, so burst and stream settings never leak
     * into each other. Colors are resolved against the current theme each time.
     */
    private fun buildParty() = konfettiView
        .build()
        .addColors(confettiColors.map { context.getColor(it) })
        .addSizes(Size(8))
        .setDirection(0.0, 359.0)
        .setSpeed(4f, 8f)
        .setTimeToLive(10_000L)
        .setFadeOutEnabled(true)

    /**
     * Emits 120 particles once, centered on (x, y) in this view's coordinates.
     */
    fun burstAt(x: Float, y: Float) {
        konfettiView.reset()

        // A pending layout request means sizes may still change, so emission is deferred in that
        // case too.
        if (isLaidOut && !isLayoutRequested) {
            buildParty()
                .setPosition(x, y)
                .burst(120)
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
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
                    // Removed first so the deferred emission runs on only one layout pass.
                    v.removeOnLayoutChangeListener(this)
                    buildParty()
                        .setPosition(x, y)
                        .burst(120)
                }
            })
        }
    }

    /**
     * duration is how long new particles keep being emitted, in milliseconds; each lives up to 10
     * s.
     */
    fun startFalling(duration: Long = 2000) {
        konfettiView.reset()

        if (isLaidOut && !isLayoutRequested) {
            // Spawn just above the top edge, a little wider than the view on both sides.
            buildParty()
                .setPosition(-50f, konfettiView.width + 50f, -50f, -50f)
                .streamFor(300, duration)
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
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
                    v.removeOnLayoutChangeListener(this)
                    buildParty()
                        .setPosition(-50f, konfettiView.width + 50f, -50f, -50f)
                        .streamFor(300, duration)
                }
            })
        }
    }

    companion object {

        /**
         * Color resources, resolved to color ints per party.
         */
        private val confettiColors = listOf(
            R.color.green_100,
            R.color.orange_100,
            R.color.teal_120,
            R.color.mustard_100,
            R.color.red_100,
            R.color.aubergine_100
        )
    }
}
