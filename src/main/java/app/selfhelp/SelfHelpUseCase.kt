/*
 * Declares the self-help actions callers use, in both an Rx form and suspend forms.
 */
package app.selfhelp

import io.reactivex.rxjava3.core.Observable
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.Sync
import java.time.LocalDateTime

interface SelfHelpUseCase {
    /**
     * location defaults to null in both action methods, and implementations receive whatever the
     * caller passed.
     */
    fun selfHelpAction(path: String, location: Position? = null): Observable<Lce<Sync?>>
    suspend fun selfHelpActionSuspended(path: String, location: Position? = null): Result2<Sync, Throwable>
    suspend fun setAlert(path: String, requestedAlertAt: LocalDateTime, canLeaveOrderAt: LocalDateTime): Result2<Unit, Throwable>
}
