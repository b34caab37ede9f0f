/*
 * Registers this device, reporting completion or failure as a Completable.
 */
package app.rider2

import io.reactivex.rxjava3.core.Completable

interface DeviceRegistrar {
    fun register(): Completable
}
