/*
 * A CountdownTimer whose pause, clear and start calls do nothing.
 */
package app.cyriren

import com.jalravo.driverapp.evtania.feature.atrestaurant.CountdownTimer

object NoOpStatusListener : CountdownTimer {
    override fun pause() = Unit

    override fun clear() = Unit

    override fun start() = Unit
}
