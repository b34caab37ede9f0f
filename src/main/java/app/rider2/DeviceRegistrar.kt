package app.rider2

import Kh.b_2

interface DeviceRegistrar {
    /**
     * DeviceRegistrarImpl updates the device before it starts listening for push tokens.
     */
    fun register(): b_2
}
