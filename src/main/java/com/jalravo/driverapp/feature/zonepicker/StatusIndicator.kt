/*
 * Status is either shown with its text or hidden; each zone row holds one.
 */
package com.jalravo.driverapp.feature.zonepicker

import com.jalravo.driverapp.model.StringSpecification

sealed class StatusIndicator {
    class StatusShown(val text: StringSpecification) : StatusIndicator()
    object StatusHidden : StatusIndicator()
}
