package com.jalravo.driverapp.feature.validatecode.ui

/**
 * Outcomes a validate-code screen can hand back to its host.
 */
sealed class SideEffect {
    /**
     * Side effect when there is nothing to do
     */
    object Nothing : SideEffect()

    /**
     * The screen is done
     */
    object Done : SideEffect()

    /**
     * throwable is null when the screen closed without an error.
     */
    data class Close(val throwable: Throwable? = null) : SideEffect()

    data class CallRiderSupport(val phone: String) : SideEffect()

    data class ShowGiveOrderToCustomerDialog(val callback: () -> Unit) : SideEffect()
}
