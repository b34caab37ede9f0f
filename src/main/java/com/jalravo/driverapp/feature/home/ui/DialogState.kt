/*
 * Describes whether a dialog is shown, carrying its title, message, optional buttons and
 * cancelability, or is dismissed.
 */
package com.jalravo.driverapp.feature.home.ui

import com.jalravo.driverapp.model.StringSpecification

sealed class DialogState {
  class Shown(
    val title: StringSpecification,
    val message: StringSpecification,
    val positiveButton: TextAction?,
    val negativeButton: TextAction?,
    val isCancelable: Boolean,
  ) : DialogState()

  object Dismissed : DialogState()
}
