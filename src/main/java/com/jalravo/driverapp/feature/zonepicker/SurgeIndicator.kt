/*
 * Surge is either shown with its text or hidden, per zone row.
 */
package com.jalravo.driverapp.feature.zonepicker

import com.jalravo.driverapp.model.StringSpecification

sealed class SurgeIndicator {
    class SurgeShown(val text: StringSpecification) : SurgeIndicator()
    object SurgeHidden : SurgeIndicator()
}
