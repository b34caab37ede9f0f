/*
 * Returns the given DeviceSecurityMonitor unchanged, typed as the DeviceSecurityStatus it extends.
 */
package app.zenrevel

import security.devicecheck.DeviceSecurityMonitor
import security.devicecheck.DeviceSecurityStatus

class ZenrevelCallbacksAdapter {
    fun toZenrevelCallbacks(zenrevelCallbacksImpl: DeviceSecurityMonitor): DeviceSecurityStatus {
        return zenrevelCallbacksImpl
    }
}
