/*
 * Binds an optional action to a button: a null action makes the button gone. Any other action
 * shows the button, sets its text to the action's label, and makes a click call the action's
 * onClick.
 */
package com.jalravo.common.ui

import android.view.View
import app.ui.extensions.setVisibleOrGone

fun UiKitButton.bind(action: ButtonAction?) {
    applyAction(this, action)
}

private fun applyAction(button: UiKitButton, action: ButtonAction?) {
    button.setVisibleOrGone(action != null)
    if (action != null) {
        button.text = action.label
        button.setOnClickListener(onClickListener(action))
    }
}

private fun onClickListener(action: ButtonAction) = View.OnClickListener { onActionClicked(action, it) }

private fun onActionClicked(action: ButtonAction, view: View) = action.onClick()
