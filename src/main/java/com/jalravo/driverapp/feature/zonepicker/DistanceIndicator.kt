/*
 * Distance is either shown with its text or hidden; ZonePickerZoneUiModel holds one of these.
 */
package com.jalravo.driverapp.feature.zonepicker

import com.jalravo.driverapp.model.StringSpecification

sealed class DistanceIndicator {
    class DistanceShown(val text: StringSpecification) : DistanceIndicator()
    object DistanceHidden : DistanceIndicator()
}
