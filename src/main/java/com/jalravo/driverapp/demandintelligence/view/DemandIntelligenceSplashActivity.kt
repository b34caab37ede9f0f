/*
 * Runs a swipeable intro screen whose pager scroll progress keeps restyling views outside the
 * pager: the page indicator tints, a map image's zoom and slide, a busy marker and a
 * call-to-action button. onCreate sets the layout before any view lookup, then gets the view
 * model, subscribes to its events, and wires up the pager and the button. A button tap goes to the
 * view model. When the view model emits Finished, the activity opens the next screen and finishes
 * itself.
 */
package com.jalravo.driverapp.demandintelligence.view

import android.animation.ArgbEvaluator
import android.animation.FloatEvaluator
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.jalravo.common.ui.UiKitButton
import com.jalravo.common.ui.theme.ColorResolver
import app.ui.common.BaseActivity
import app.mvi.Event as ViewModelEvent
import com.jalravo.driverapp.demandintelligence.R
import com.jalravo.driverapp.demandintelligence.viewmodel.DemandIntelligenceEvent
import com.jalravo.driverapp.demandintelligence.viewmodel.DemandIntelligenceSplashViewModel
import com.jalravo.driverapp.util.ViewUtils
import app.ui.common.observe

class DemandIntelligenceSplashActivity : BaseActivity() {

    /**
     * Must be assigned before onCreate runs, because it is read there to create the view model;
     * otherwise the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: DemandIntelligenceSplashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_demand_intelligence_splash)

        viewModel = ViewModelProvider(this, viewModelFactory).get(DemandIntelligenceSplashViewModel::class.java)

        observe(viewModel.events(), ::handle)

        setUpPager()

        findViewById<UiKitButton>(R.id.demand_intelligence_splash_button).setOnClickListener { viewModel.onSplashButtonClicked() }
    }

    /**
     * A null event, or content that is not Finished, reaches the no-op branch.
     */
    private fun handle(event: ViewModelEvent<DemandIntelligenceEvent>?) {
        when (event?.contentIfNotHandled) {
            is DemandIntelligenceEvent.Finished -> {
                navigator.openNextScreen(this)
                // Closing the splash after navigating keeps it from staying underneath the next
                // screen.
                finish()
            }
            else -> Unit
        }
    }

    private fun setUpPager() {
        findViewById<ViewPager2>(R.id.demand_intelligence_splash_pager).adapter = DemandIntelligenceSplashAdapter()
        // These theme attributes are resolved once here. They give the highlighted and dimmed
        // indicator tints that the callback blends between.
        val active = ColorResolver.resolveColor(this, R.attr.iconColorAction)
        val dormant = ColorResolver.resolveColor(this, R.attr.iconColorDisabled)
        val colorEvaluator = ArgbEvaluator()
        val floatEvaluator = FloatEvaluator()
        findViewById<ViewPager2>(R.id.demand_intelligence_splash_pager).registerOnPageChangeCallback(
            SplashPagerListener(
                colorEvaluator,
                active,
                dormant,
                this,
                floatEvaluator
            )
        )
    }

    /**
     * Maps each scroll frame onto views the pager does not own, looking them up on the activity on
     * every call, so the layout must already be set when this is registered.
     */
    class SplashPagerListener(
        private val argbEvaluator: ArgbEvaluator,
        private val actionColor: Int,
        private val disabledColor: Int,
        private val activity: DemandIntelligenceSplashActivity,
        private val floatEvaluator: FloatEvaluator
    ) : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // As positionOffset grows from 0 toward 1, colorOne fades from the action tint to the
            // disabled tint and colorTwo does the reverse; at 0.5 both are the midpoint of the
            // two.
            val colorOne = argbEvaluator.evaluate(positionOffset, actionColor, disabledColor) as Int
            val colorTwo = argbEvaluator.evaluate(positionOffset, disabledColor, actionColor) as Int
            // ViewPager2 reports the leftmost visible page, so 0 covers the swipe from the first
            // page to the second and 1 covers the swipe onward from the second; any other position
            // changes nothing.
            when (position) {
                0 -> applyFirstPageState(colorOne, colorTwo, positionOffset)
                1 -> applySecondPageState(colorOne, colorTwo, positionOffset)
            }
        }

        private fun applyFirstPageState(colorOne: Int, colorTwo: Int, positionOffset: Float) {
            activity.findViewById<ImageView>(R.id.demand_intelligence_splash_selector_one).setColorFilter(colorOne)
            activity.findViewById<ImageView>(R.id.demand_intelligence_splash_selector_two).setColorFilter(colorTwo)
            activity.findViewById<ImageView>(R.id.demand_intelligence_splash_selector_three).setColorFilter(disabledColor)
            // Zoom rises linearly from 1.0 to 1.6, so at offset 0.5 the map is scaled to 1.3.
            val mapZoom = floatEvaluator.evaluate(positionOffset, 1.0f, 1.6f)
            activity.findViewById<ImageView>(R.id.demand_intelligence_splash_map_image).scaleX = mapZoom
            activity.findViewById<ImageView>(R.id.demand_intelligence_splash_map_image).scaleY = mapZoom
            // The busy marker's opacity tracks the offset directly.
            activity.findViewById<TextView>(R.id.demand_intelligence_splash_busy_marker).alpha = positionOffset
            // The button stays hidden while the first two pages are in view; only the later swipe
            // reveals it.
            activity.findViewById<UiKitButton>(R.id.demand_intelligence_splash_button).visibility = View.GONE
        }

        private fun applySecondPageState(colorOne: Int, colorTwo: Int, positionOffset: Float) {
            activity.findViewById<ImageView>(R.id.demand_intelligence_splash_selector_one).setColorFilter(disabledColor)
            // All three indicators fade out together as the offset nears 1, for example alpha 0.25
            // at offset 0.75.
            activity.findViewById<ImageView>(R.id.demand_intelligence_splash_selector_one).alpha = 1 - positionOffset
            activity.findViewById<ImageView>(R.id.demand_intelligence_splash_selector_two).setColorFilter(colorOne)
            activity.findViewById<ImageView>(R.id.demand_intelligence_splash_selector_two).alpha = 1 - positionOffset
            activity.findViewById<ImageView>(R.id.demand_intelligence_splash_selector_three).setColorFilter(colorTwo)
            activity.findViewById<ImageView>(R.id.demand_intelligence_splash_selector_three).alpha = 1 - positionOffset

            // Slide the map and its markers left by up to the map's width
            val filterTranslation = floatEvaluator.evaluate(positionOffset, 0f, activity.findViewById<ImageView>(R.id.demand_intelligence_splash_map_image).width)
            activity.findViewById<ImageView>(R.id.demand_intelligence_splash_map_image).translationX = -filterTranslation
            activity.findViewById<TextView>(R.id.demand_intelligence_splash_busy_marker).translationX = -filterTranslation
            activity.findViewById<ImageView>(R.id.demand_intelligence_splash_current_location).translationX = -filterTranslation
            // The button fades in while rising from 16dp below its resting position
            val buttonTranslationY = floatEvaluator.evaluate(positionOffset, ViewUtils.dpToPx(activity, 16), 0f)
            // The button is made visible here because the first-page branch hides it. Its alpha
            // equals the offset, so at offset 0 it is still transparent.
            activity.findViewById<UiKitButton>(R.id.demand_intelligence_splash_button).visibility = View.VISIBLE
            activity.findViewById<UiKitButton>(R.id.demand_intelligence_splash_button).alpha = positionOffset
            // At offset 0.25 the button has alpha 0.25 and sits 12dp, converted to pixels, below
            // its resting place.
            activity.findViewById<UiKitButton>(R.id.demand_intelligence_splash_button).translationY = buttonTranslationY
        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }
}
