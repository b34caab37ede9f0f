/*
 * Speakerphone status: UNAVAILABLE without a speakerphone device, otherwise ENABLED or DISABLED.
 */
package app.call.state

enum class AudioDeviceState {
    UNAVAILABLE,
    ENABLED,
    DISABLED
}
