/*
 * Peak levels, each paired with its analytics event string.
 */
package home

enum class PeakType(val analyticsEvent: String) {
    PEAK(analyticsEvent = "peak"),
    SUPER_PEAK(analyticsEvent = "super_peak")
}
