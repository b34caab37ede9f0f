/*
 * Declares storage and network access for self-help. It covers sync calls, which are observed as a
 * Single or fetched by a suspend call, and per-order alert and can-leave times keyed by orderId.
 * It also holds the current SelfHelp value and its soft actions.
 */
package app.selfhelp

import com.jalravo.driverapp.feature.selfhelp.model.SelfHelp
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpSoftAction
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.Sync
import io.reactivex.rxjava3.core.Single
import rxutils.Optional2
import java.time.LocalDateTime

interface SelfHelpRepository {
    /**
     * The Single yields an Optional2, so a sync result may be absent. fetchSync, by contrast,
     * returns a non-null Sync.
     */
    fun observeSync(path: String, location: Position?): Single<Optional2<Sync>>
    suspend fun saveAlert(path: String, requestedAlertAt: LocalDateTime, canLeaveOrderAt: LocalDateTime)
    suspend fun fetchSync(path: String, location: Position?): Sync
    fun setAlertAt(orderId: Long, time: LocalDateTime)
    /**
     * Both getters return null for an orderId never set, which callers read as no alert yet.
     */
    fun getAlertAt(orderId: Long): LocalDateTime?
    fun clear()
    fun resetAlerts()
    fun get(): SelfHelp
    fun setSelfHelp(selfHelp: SelfHelp)
    fun hasSoftAction(action: SelfHelpSoftAction): Boolean
    /**
     * This pairs with setAlertAt: both store a time for one orderId, and both getters read it
     * back.
     */
    fun setCanLeaveOrderAt(orderId: Long, time: LocalDateTime)
    fun getCanLeaveOrderAt(orderId: Long): LocalDateTime?
    fun setOrderAvailable(orderId: Long, available: Boolean)
}
