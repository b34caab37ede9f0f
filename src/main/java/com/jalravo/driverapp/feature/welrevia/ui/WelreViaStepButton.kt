/*
 * Custom clickable row that inflates its own layout and is driven entirely by bind(): the Hidden
 * state shows only a progress bar, and the Visible state shows an icon, a label, an optional check
 * mark and an optional countdown. Each bind first clears the click listener, and only a Visible
 * state with a non-null action sets a new one. One CountDownTimer field is shared across binds. It
 * is cancelled before a new countdown starts, when the button hides or drops its countdown, and on
 * detach, so an earlier timer stops updating the text and skips its done callback.
 */
package com.jalravo.driverapp.feature.welrevia.ui

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.jalravo.common.ui.util.ThemeColors
import com.jalravo.common.ui.util.ViewVisibility
import com.jalravo.driverapp.util.DurationFormatter
import com.jalravo.driverapp.util.inflate
import com.jalravo.driverapp.feature.welrevia.R
import com.jalravo.driverapp.model.resolve
import java.util.Locale

class WelreViaStepButton @JvmOverloads constructor(context: Context,
                                                            attrs: AttributeSet? = null,
                                                            defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val icon: ImageView
    private val text: TextView
    private val timerText: TextView
    private val checkIcon: ImageView
    private val progressBar: ProgressBar
    /**
     * The last countdown started. It is not set back to null after cancel, so later cancel calls
     * just hit an already stopped timer.
     */
    private var countDownTimer: CountDownTimer? = null

    init {
        // The child views must exist before the findViewById lookups below run.
        inflate(R.layout.cant_reach_customer_step_button, true)
        background = ContextCompat.getDrawable(context, R.drawable.cant_reach_customer_step_button_bg)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.button_animator)

        icon = findViewById(R.id.cant_reach_customer_button_icon)
        text = findViewById(R.id.cant_reach_customer_button_text)
        timerText = findViewById(R.id.cant_reach_customer_button_timer)
        checkIcon = findViewById(R.id.cant_reach_customer_button_check)
        progressBar = findViewById(R.id.cant_reach_customer_button_progress)

        // Starts with the disabled look until a Visible state supplies the real enabled flag.
        applyEnabledStyle(false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops further ticks and onFinish once the view leaves the window, so state.onDone is not
        // called for a detached button.
        countDownTimer?.cancel()
    }

    fun bind(ui: WelreViaStepButtonUi) {
        // Cleared first, so an earlier action never carries over into Hidden or into a Visible
        // state whose action is null.
        setOnClickListener(null)

        when (ui) {
            is WelreViaStepButtonUi.Hidden -> {
                countDownTimer?.cancel()
                // INVISIBLE rather than GONE keeps these children in the layout while only the
                // progress bar is shown.
                checkIcon.visibility = View.INVISIBLE
                timerText.visibility = View.INVISIBLE
                text.visibility = View.INVISIBLE
                icon.visibility = View.INVISIBLE
                ViewVisibility.showIf(progressBar, true)
            }
            is WelreViaStepButtonUi.Visible -> {
                progressBar.visibility = View.GONE
                timerText.visibility = View.VISIBLE
                text.visibility = View.VISIBLE
                icon.visibility = View.VISIBLE
                ViewVisibility.showIf(checkIcon, ui.checked)
                // Must run after timerText is made visible above, because NoCountdown hides it
                // again.
                bindTimer(ui.time)
                text.text = context.resolve(ui.text)
                icon.setImageResource(ui.icon)
                applyEnabledStyle(ui.enabled)
                val clickAction = ui.action
                // A null action leaves the button unclickable, because the listener was already
                // cleared at the start of bind.
                if (clickAction != null)
                    setOnClickListener(FunctionClickListener(clickAction))
            }
        }
    }

    private fun bindTimer(state: WelreViaButtonCountdownState) {
        when (state) {
            is WelreViaButtonCountdownState.NoCountdown -> {
                countDownTimer?.cancel()
                timerText.visibility = View.GONE
            }
            is WelreViaButtonCountdownState.Countdown -> {
                timerText.visibility = View.VISIBLE
                countDownTimer?.cancel()
                // Ticks once per second and shows the remaining time as m:ss
                countDownTimer = object : CountDownTimer(state.secondsRemaining * DateUtils.SECOND_IN_MILLIS, DateUtils.SECOND_IN_MILLIS) {
                    override fun onFinish() {
                        // Reached only if the countdown runs out without a later bind, hide or
                        // detach cancelling it.
                        state.onDone()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        val (minutes, seconds) = DurationFormatter.asMinutesAndSeconds(millisUntilFinished)
                        // %02d pads the seconds, so 0 minutes and 5 seconds reads as 0:05.
                        timerText.text = String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)
                    }
                }.apply { start() }
            }
        }
    }

    /**
     * Switches the text appearance, the icon tint and the ripple foreground together. The
     * foreground is only touched on API 23 and later, where View supports it.
     */
    private fun applyEnabledStyle(enabled: Boolean) {
        if (enabled) {
            TextViewCompat.setTextAppearance(text, R.style.UIKit_TextAppearance_Body_Small_Action)
            // SRC_IN paints the theme colour over the icon's opaque pixels and keeps its alpha
            // shape.
            icon.setColorFilter(ThemeColors.colorFromAttr(context, R.attr.iconColorAction), PorterDuff.Mode.SRC_IN)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                foreground = ContextCompat.getDrawable(context, R.drawable.button_ripple)
            }
        } else {
            TextViewCompat.setTextAppearance(text, R.style.UIKit_TextAppearance_Body_Small_Secondary)
            icon.setColorFilter(ThemeColors.colorFromAttr(context, R.attr.iconColorTertiary), PorterDuff.Mode.SRC_IN)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                foreground = null
            }
        }
    }
}
