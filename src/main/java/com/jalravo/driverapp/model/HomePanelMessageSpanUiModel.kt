/*
 * Pairs an integer style with a StringSpecification as one message span.
 */
package com.jalravo.driverapp.model

class HomePanelMessageSpanUiModel(
    val style: Int,
    val text: StringSpecification
)
