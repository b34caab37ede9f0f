/*
 * Calls the rating sheet takes from its presenter: close, open the order feedback screen, or show
 * the thank-you panel with a tinted icon, title and body.
 */
package com.jalravo.driverapp.feature.orderfeedback.ui.view

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.ui.common.PresenterView

interface RiderSatisfactionView : PresenterView {

  fun close()

  fun openOrderFeedbackScreen()

  fun showThankYou(
      @DrawableRes thumbRes: Int,
      @StringRes titleRes: Int,
      @StringRes bodyRes: Int,
      @AttrRes thumbColor: Int
  )
}
