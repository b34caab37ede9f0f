/*
 * Lists six metric kinds; there is no entry that matches NoMetricComponent.
 */
package com.jalravo.driverapp.planner.model

enum class MetricType {
    PERCENTAGE,
    PROPORTION,
    PLAIN,
    BLANK,
    EMPTY,
    VEHICLE
}
