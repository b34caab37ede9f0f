/*
 * Draws a panel for a delivery where the customer cannot be reached: a title plus three steps,
 * each with its own text and action buttons. Construction inflates the layout into this view and
 * sets a themed surface background. After that, bind is the only entry point. bind sets the title
 * and then fills step one, step two and step three in that order. Each step resolves its text with
 * this view's context and passes its button models to RiderUiKitStepButton.bind. Each bind call
 * rewrites every field, so calling it again with a new model refreshes the whole panel.
 */
package com.jalravo.driverapp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalravo.common.ui.theme.ThemeUtils
import com.jalravo.driverapp.feature.evtania.WelreViaModels
import com.jalravo.driverapp.feature.evtania.CantReachStepOne
import com.jalravo.driverapp.feature.evtania.CantReachStepThree
import com.jalravo.driverapp.feature.evtania.CantReachStepTwo
import com.jalravo.driverapp.feature.evtania.R
import com.jalravo.driverapp.model.resolve
import com.jalravo.driverapp.util.inflate

class EvtaNiaWelreViaDeliveryView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Inflating in init means the child views exist before any bind call looks them up.
   */
  init {
    this.inflate(R.layout.transit_flow_cant_reach_customer_delivery_view, true)
    setBackgroundColor(ThemeUtils.colorFromAttr(context, R.attr.backgroundSurfaceColor))
  }

  /**
   * Step one carries two buttons, call and chat. The other two steps carry one button each.
   */
  private fun bindStepOne(stepOne: CantReachStepOne) {
    findViewById<TextView>(R.id.cant_reach_customer_step_one).text =
        resolve(context, stepOne.text)
    findViewById<RiderUiKitStepButton>(R.id.cant_reach_customer_step_one_button_call)
        .bind(stepOne.callButton)
    findViewById<RiderUiKitStepButton>(R.id.cant_reach_customer_step_one_button_chat)
        .bind(stepOne.chatButton)
  }

  private fun bindStepThree(stepThree: CantReachStepThree) {
    findViewById<TextView>(R.id.cant_reach_customer_step_three).text =
        resolve(context, stepThree.text)
    findViewById<RiderUiKitStepButton>(R.id.cant_reach_customer_step_three_button_leave)
        .bind(stepThree.leaveButton)
  }

  private fun bindStepTwo(stepTwo: CantReachStepTwo) {
    findViewById<TextView>(R.id.cant_reach_customer_step_two).text =
        resolve(context, stepTwo.text)
    findViewById<RiderUiKitStepButton>(R.id.cant_reach_customer_step_two_button_alert)
        .bind(stepTwo.alertButton)
  }

  /**
   * bind expects the model to provide all three steps. The title and every step are overwritten on
   * each call, so nothing from an earlier model remains.
   */
  fun bind(uiModel: WelreViaModels.WelreViaUiModel) {
    findViewById<TextView>(R.id.cant_reach_customer_title).text =
        resolve(context, uiModel.title)

    bindStepOne(uiModel.stepOne)
    bindStepTwo(uiModel.stepTwo)
    bindStepThree(uiModel.stepThree)
  }
}
