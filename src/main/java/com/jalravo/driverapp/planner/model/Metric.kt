/*
 * Pairs an optional title and a required body with a component, which defaults to
 * NoMetricComponent.
 */
package com.jalravo.driverapp.planner.model

data class Metric(val title: String?, val body: String, val components: MetricComponent<Any> = MetricComponent.NoMetricComponent)
