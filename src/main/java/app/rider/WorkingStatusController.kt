package app.rider

import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.WorkingStatus
import streams.EventStream

interface WorkingStatusController {
    fun get(): WorkingStatus

    fun register(): EventStream<Lce<WorkingStatus>>
    fun refreshStatus()
    fun startShift()
    fun endShift()
    /**
     * userTriggered defaults to false, so a bare stopShift() call passes false.
     */
    fun stopShift(userTriggered: Boolean = false)
    fun setZone(zone: String)
    fun reset()
    fun setWorkingStatus(workingStatus: WorkingStatus)
}
