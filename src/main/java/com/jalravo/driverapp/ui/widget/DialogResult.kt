package com.jalravo.driverapp.ui.widget

/** Which button of an error view or dialog the rider pressed. */
sealed class DialogResult {
    object Primary : DialogResult()
    object Secondary : DialogResult()
}
