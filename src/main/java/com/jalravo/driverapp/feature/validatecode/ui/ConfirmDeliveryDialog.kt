/*
 * Bottom sheet with the give-order-to-customer layout; tapping its confirm button runs the
 * supplied callback first and then cancels the dialog.
 */
package com.jalravo.driverapp.feature.validatecode.ui

import android.app.Activity
import android.view.View
import com.jalravo.common.ui.UiKitButton
import com.jalravo.driverapp.feature.validatecode.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class ConfirmDeliveryDialog(activity: Activity, private val confirmAction: (() -> Unit)) :
    BottomSheetDialog(activity) {

    init {
        setContentView(R.layout.dialog_give_order_to_customer)
        // If the layout lacks this button id, the safe call leaves the sheet with no confirm
        // handler.
        findViewById<UiKitButton>(R.id.dialog_confirm)?.setOnClickListener { onConfirmClicked(it) }
    }

    private fun onConfirmClicked(view: View) {
        confirmAction()
        cancel()
    }
}
