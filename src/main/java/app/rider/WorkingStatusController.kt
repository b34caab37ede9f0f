/*
 * Shift working-status contract: get returns the current snapshot, register streams Lce-wrapped
 * statuses, and stopShift treats an omitted flag as not user-triggered.
 */
package app.rider

import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.WorkingStatus
import io.reactivex.rxjava3.core.Observable

interface WorkingStatusController {
    fun get(): WorkingStatus?

    fun register(): Observable<Lce<WorkingStatus>>
    fun refreshStatus()
    fun startShift()
    fun endShift()
    fun stopShift(userTriggered: Boolean = false)
    fun setZone(zone: String)
    fun reset()
    fun setWorkingStatus(workingStatus: WorkingStatus)
}
