/*
 * Pairs display text with a callback that by default does nothing.
 */
package com.jalravo.driverapp.feature.home.ui

import com.jalravo.driverapp.model.StringSpecification

public class TextAction(
    val text: StringSpecification,
    val callback: () -> Unit = {},
)
