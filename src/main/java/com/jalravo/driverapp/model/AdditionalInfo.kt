package com.jalravo.driverapp.model

/**
 * We will show context for the delivery.
 */
sealed class AdditionalInfo {
    /**
     * This will be shown in the driver app as a warning in a banner.
     */
    data class DeliveryWarningBanner(
        val message: String
    ) : AdditionalInfo()
}
