/*
 * Defines the four forms a map indicator can take, each centred on a Position. There is a plain
 * titled indicator with zone demand, one with surge title, message and tag, and selected live or
 * future surge views carrying multiplier and surge text. Only the future form adds a time.
 */
package com.jalravo.driverapp.feature.home.ui

import com.jalravo.driverapp.feature.home.data.HomeInfoZoneDemand
import com.jalravo.driverapp.model.Position

sealed class IndicatorState {
    data class IndicatorWithSurge(val center: Position, val title: String, val message: String, val tag: String) : IndicatorState()
    data class Indicator(val center: Position, val title: String, val demand: HomeInfoZoneDemand) : IndicatorState()
    data class SelectedLiveSurge(val center: Position, val surgeMultiplier: String, val surgeText: String) : IndicatorState()
    data class SelectedFutureSurge(val center: Position, val surgeMultiplier: String,
                                   val surgeText: String, val time: String) : IndicatorState()
}
