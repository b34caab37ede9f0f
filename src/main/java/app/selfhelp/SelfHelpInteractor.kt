/*
 * Runs self-help actions through the repository in two styles. One is an Rx stream of Lce states
 * for observers. The others are suspend calls that return Result2. Each style turns any failure
 * into a value rather than letting it propagate, but the stream wraps it in DomainException and
 * the suspend calls use SimpleDomainException.
 */
package app.selfhelp

import io.reactivex.rxjava3.core.Observable
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.DomainException
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.Sync
import com.jalravo.driverapp.toSuccess
import rxutils.SchedulerProvider
import java.time.LocalDateTime

class SelfHelpInteractor(
    private val repo: SelfHelpRepository,
    private val schedulerProvider: SchedulerProvider
) : SelfHelpUseCase {
    // Emits Lce.Loading first, then the synced data; errors become Lce.Error.
    override fun selfHelpAction(path: String, location: Position?): Observable<Lce<Sync?>> {
        // concatWith subscribes to the repository only after Loading is emitted, and it turns the
        // Single into an Observable. it.value may be null when the Optional2 is empty, which is
        // why the emitted type is Sync?.
        return Observable.just<Lce<Sync?>>(Lce.Loading)
            .concatWith(repo.observeSync(path, location).map<Lce<Sync?>> { Lce.Data(it.value) })
            .onErrorReturn { Lce.Error(DomainException(it)) }
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
    }

    /**
     * runCatching catches anything fetchSync throws, and fold passes a success Result2 through
     * unchanged.
     */
    override suspend fun selfHelpActionSuspended(path: String, location: Position?): Result2<Sync, Throwable> {
        return runCatching {
            repo.fetchSync(path, location).toSuccess()
        }.fold(
            onSuccess = { it },
            onFailure = {
                Result2.ResultFailure(SimpleDomainException(it))
            }
        )
    }

    /**
     * saveAlert's Unit result becomes a success Result2, and any thrown error becomes
     * ResultFailure.
     */
    override suspend fun setAlert(path: String, requestedAlertAt: LocalDateTime, canLeaveOrderAt: LocalDateTime): Result2<Unit, Throwable> {
        return runCatching {
            repo.saveAlert(path, requestedAlertAt, canLeaveOrderAt).toSuccess()
        }.fold(
            onSuccess = { it },
            onFailure = {
                Result2.ResultFailure(SimpleDomainException(it))
            }
        )
    }
}
