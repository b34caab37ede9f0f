/*
 * One zone row: a title, four show-or-hide indicators and a selection action; data-class equality
 * also compares that lambda.
 */
package com.jalravo.driverapp.feature.zonepicker

import com.jalravo.driverapp.model.StringSpecification

data class ZonePickerZoneUiModel(
    val title: StringSpecification,
    val demand: DemandIndicator,
    val status: StatusIndicator,
    val surge: SurgeIndicator,
    val distance: DistanceIndicator,
    val zoneSelected: () -> Unit)
