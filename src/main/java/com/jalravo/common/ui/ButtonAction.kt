package com.jalravo.common.ui

/** A button's text and what a tap on it does; UiKitButton.bind shows it. */
class ButtonAction(
    val label: CharSequence,
    val onClick: () -> Unit,
)
