/*
 * Groups four feature flags with an optional day split string.
 */
package app.config2

class FeatureSetup(
    val canWorkUncappedZone: Boolean,
    val pulseDisabled: Boolean,
    val readOnly: Boolean,
    val showStatistics: Boolean,
    val daySplit: String?
)
