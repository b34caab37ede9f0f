/*
 * Turns the metrics API response into the planner's Metrics model. Each entry's type string
 * selects a MetricType, which then decides how that entry's raw string components become a typed
 * MetricComponent. The optional slot release is parsed into a date with its extra-day count, using
 * the DateTimeHelper passed to the constructor.
 */
package planner.metrics

import app.util.DateTimeHelper
import com.jalravo.driverapp.api.model.ApiMetrics
import com.jalravo.driverapp.api.model.ApiSlotRelease
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.model.VehicleType.Bicycle
import com.jalravo.driverapp.model.VehicleType.EScooter
import com.jalravo.driverapp.model.VehicleType.ElectricBicycle
import com.jalravo.driverapp.model.VehicleType.MotorVehicle
import com.jalravo.driverapp.model.VehicleType.PedestrianWalker
import com.jalravo.driverapp.model.VehicleType.ScooterOrMotorcycle
import com.jalravo.driverapp.planner.model.Metric
import com.jalravo.driverapp.planner.model.MetricComponent
import com.jalravo.driverapp.planner.model.MetricComponent.BlankMetricComponent
import com.jalravo.driverapp.planner.model.MetricComponent.EmptyMetricComponent
import com.jalravo.driverapp.planner.model.MetricComponent.NoMetricComponent
import com.jalravo.driverapp.planner.model.MetricComponent.PercentageMetricComponent
import com.jalravo.driverapp.planner.model.MetricComponent.PlainMetricComponent
import com.jalravo.driverapp.planner.model.MetricComponent.ProportionMetricComponent
import com.jalravo.driverapp.planner.model.MetricComponent.VehicleMetricComponent
import com.jalravo.driverapp.planner.model.MetricType
import com.jalravo.driverapp.planner.model.MetricType.BLANK
import com.jalravo.driverapp.planner.model.MetricType.EMPTY
import com.jalravo.driverapp.planner.model.MetricType.PERCENTAGE
import com.jalravo.driverapp.planner.model.MetricType.PLAIN
import com.jalravo.driverapp.planner.model.MetricType.PROPORTION
import com.jalravo.driverapp.planner.model.MetricType.VEHICLE
import com.jalravo.driverapp.planner.model.Metrics
import com.jalravo.driverapp.planner.model.SlotRelease

class MetricsMapper(private val dateTimeUtils: DateTimeHelper) {
    /**
     * Null components give NoMetricComponent for any type, while EMPTY and BLANK ignore the list's
     * contents. The other types index into the list without a size check, so PLAIN, PERCENTAGE and
     * VEHICLE need at least one element and PROPORTION needs two; fewer throws
     * IndexOutOfBoundsException. Example: PROPORTION with ["3", "5"] yields Pair("3", "5").
     */
    private fun toMetricComponent(components: List<String>?, metricType: MetricType): MetricComponent<Any> =
        components?.let {
            when (metricType) {
                EMPTY -> EmptyMetricComponent
                BLANK -> BlankMetricComponent
                PLAIN -> PlainMetricComponent(components[0])
                PERCENTAGE -> PercentageMetricComponent(components[0])
                PROPORTION -> ProportionMetricComponent(Pair(components[0], components[1]))
                // Vehicle codes map to VehicleType, with "EM" and "ES" both meaning EScooter. An
                // unknown code gives NoMetricComponent rather than failing.
                VEHICLE -> when (components[0]) {
                    "WA" -> VehicleMetricComponent(PedestrianWalker)
                    "BI" -> VehicleMetricComponent(Bicycle)
                    "EM", "ES" -> VehicleMetricComponent(EScooter)
                    "EB" -> VehicleMetricComponent(ElectricBicycle)
                    "SC" -> VehicleMetricComponent(ScooterOrMotorcycle)
                    "MV" -> VehicleMetricComponent(MotorVehicle)
                    else -> NoMetricComponent
                }
            }
        } ?: NoMetricComponent

    /**
     * Unknown or null type strings fall back to EMPTY, so such a metric gets EmptyMetricComponent
     * whenever its components list is non-null.
     */
    private fun toMetricType(type: String?): MetricType =
        when (type) {
            "percentage" -> PERCENTAGE
            "proportion" -> PROPORTION
            "plain" -> PLAIN
            "vehicle_image" -> VEHICLE
            "blank" -> BLANK
            else -> EMPTY
        }

    /**
     * Header, footer, titles and bodies pass through unchanged, and metrics keeps the API order
     * with one Metric per entry.
     */
    fun toMetrics(apiMetrics: ApiMetrics): Metrics =
        Metrics(
            header = apiMetrics.header,
            footer = apiMetrics.footer,
            slotRelease = apiMetrics.slot_release.toSlotRelease(),
            metrics =
            apiMetrics.metrics.map { metric ->
                Metric(
                    title = metric.title,
                    body = metric.body,
                    components = toMetricComponent(metric.metric_components, toMetricType(metric.metric_type))
                )
            }
        )

    /**
     * Returns null when the receiver or its publication estimate is null, or when parseZoned
     * yields null. A parsed date with a null extra_day_count throws ApiMappingException instead.
     */
    fun ApiSlotRelease?.toSlotRelease(): SlotRelease? =
        this?.next_zone_publication_estimate
            ?.let { dateTimeUtils.parseZoned(it) }
            ?.let {
                SlotRelease(
                    date = it,
                    extraDayCount = this.extra_day_count ?: throw ApiMappingException("extra_day_count null while mapping slot_release")
                )
            }
}
