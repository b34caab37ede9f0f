/*
 * Sealed set of events: closing, optionally with a cause, or starting code-validation help for an
 * order.
 */
package com.jalravo.driverapp.feature.validatecode.ui

sealed class CodeNotWorkingEvent {

    data class Close(val throwable: Throwable? = null) : CodeNotWorkingEvent()

    data class StartValidationCodeHelp(val orderId: Long) : CodeNotWorkingEvent()

}
