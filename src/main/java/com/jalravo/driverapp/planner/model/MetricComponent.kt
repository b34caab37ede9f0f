/*
 * Forms a closed set of metric payloads: four classes carry a string, a string pair or a vehicle
 * type, and three objects carry no data. Covariant T lets every variant fit MetricComponent<Any>.
 */
package com.jalravo.driverapp.planner.model

import com.jalravo.driverapp.model.VehicleType

sealed class MetricComponent<out T> {
    class PercentageMetricComponent(val data: String) : MetricComponent<String>()
    class ProportionMetricComponent(val data: Pair<String, String>) : MetricComponent<Pair<String, String>>()
    class PlainMetricComponent(val data: String) : MetricComponent<String>()
    class VehicleMetricComponent(val data: VehicleType) : MetricComponent<VehicleType>()

    object BlankMetricComponent : MetricComponent<Nothing>()
    object EmptyMetricComponent : MetricComponent<Nothing>()
    object NoMetricComponent : MetricComponent<Nothing>()
}
