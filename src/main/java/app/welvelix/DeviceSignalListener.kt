/*
 * Callbacks for four device signals, two of which carry string-map details.
 */
package app.welvelix

interface DeviceSignalListener {

    fun onVirtualSpaceAppDetected(data: Map<String, String>)
    fun onDeveloperOptionsEnabled()
    fun onRootingDetected(data: Map<String, String>)
    fun onAdbEnabled()
}
