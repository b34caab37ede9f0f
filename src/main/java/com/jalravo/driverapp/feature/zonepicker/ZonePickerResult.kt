/*
 * States the zone picker screen can be in: loading, a fullscreen error, or Data holding the
 * position-keyed header and row maps for ZoneListAdapter.
 */
package com.jalravo.driverapp.feature.zonepicker

import com.jalravo.driverapp.model.ErrorDataFullscreen
import com.jalravo.driverapp.model.StringSpecification

sealed class ZonePickerResult {

    data class Data(
        val sectionsMap: Map<Int, StringSpecification>,
        val dataMap: Map<Int, ZonePickerZoneUiModel>,
    ) : ZonePickerResult()

    object ZonePickerLoading : ZonePickerResult()

    class ZonePickerError(
        val data: ErrorDataFullscreen
    ) : ZonePickerResult()
}
