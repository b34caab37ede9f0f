/*
 * Outcomes the zone picker reports: dismissed, cancelled, or a zone chosen by its code.
 */
package com.jalravo.driverapp.feature.zonepicker

sealed class ZonePickerEvent {
    object ZonePickerDismissed : ZonePickerEvent()
    object ZonePickerCancelled : ZonePickerEvent()
    data class ZoneSelected(val code: String) : ZonePickerEvent()
}
