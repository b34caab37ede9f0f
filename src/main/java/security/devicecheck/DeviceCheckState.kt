/*
 * Names the four device conditions that DeviceSecurityMonitor publishes, one at a time.
 */
package security.devicecheck

sealed class DeviceCheckState {
    object AdbEnabledState : DeviceCheckState()
    object VirtualSpaceState : DeviceCheckState()
    object ClearState : DeviceCheckState()

    object RootedState : DeviceCheckState()
}
