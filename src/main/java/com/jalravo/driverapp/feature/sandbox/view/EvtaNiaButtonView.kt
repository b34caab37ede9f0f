/*
 * A ConstraintLayout that inflates one go-to-next-step button and passes throttled clicks on to a
 * listener that can be registered at any time. Callers control the button by assigning the state
 * property. Its setter maps each ButtonState to a hide, show or disable call on the inner button.
 */
package com.jalravo.driverapp.feature.sandbox.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalravo.driverapp.feature.evtania.R
import com.jalravo.driverapp.util.disable
import com.jalravo.driverapp.util.hide
import com.jalravo.driverapp.util.inflateLayout
import com.jalravo.driverapp.util.setThrottledClickListener
import com.jalravo.driverapp.util.show
import kotlinx.android.synthetic.main.view_transit_flow_button.view.*

class EvtaNiaButtonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var goToNextStepListener: GoToNextStepListener? = null

    // Kotlin does not run the setter for the initial value, so the inner button keeps its
    // layout-defined look until state is first assigned.
    var state: ButtonState = ButtonState.HiddenState
        set(value) {
            field = value
            when (field) {
                is ButtonState.HiddenState -> {
                    transit_flow_go_to_next_step_button.hide()
                }

                is ButtonState.VisibleState -> {
                    transit_flow_go_to_next_step_button.show()
                }

                is ButtonState.DisabledState -> {
                    transit_flow_go_to_next_step_button.disable()
                }
            }
        }

    init {
        inflateLayout(R.layout.view_transit_flow_button, attachToRoot = true)
        // The click listener is set on this container view, not on the inner button. Because of
        // the safe call, clicks that arrive before setGoToNextStepButtonListener is called are
        // ignored.
        setThrottledClickListener { goToNextStepListener?.onGoToNextStep() }
    }

    fun setGoToNextStepButtonListener(callback: GoToNextStepListener) {
        goToNextStepListener = callback
    }

    fun setText(text: String) {
        transit_flow_go_to_next_step_button.text = text
    }

    interface GoToNextStepListener {
        fun onGoToNextStep()
    }

    // Every subtype is a stateless object, so comparing two states compares identity.
    sealed class ButtonState {
        object HiddenState : ButtonState()
        object VisibleState : ButtonState()
        object DisabledState : ButtonState()
    }
}
