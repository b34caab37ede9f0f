/*
 * Runs the storage's load and save off the main thread and delivers results on the main scheduler.
 * The storage itself keeps the in-memory state.
 */
package com.jalravo.driverapp.feature.rideractionstatus

import com.jalravo.driverapp.feature.selfhelp.model.SelfHelp
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.repository.RiderAction
import io.reactivex.rxjava3.core.Single
import rxutils.SchedulerProvider

class RiderActionStatusUseCase(
    private val repo: RiderActionStorage,
    private val schedulerProvider: SchedulerProvider,
) {

  /**
   * Each subscription does a fresh file read on the IO scheduler, because the storage's Single is
   * deferred.
   */
  fun observeState(): Single<RiderActionState> =
      repo
          .loadAction()
          .subscribeOn(schedulerProvider.ioScheduler())
          .observeOn(schedulerProvider.mainScheduler())

  /**
   * Returns nothing. Completion and errors reach empty handlers, so callers never learn whether
   * the write succeeded.
   */
  fun submitAction(action: RiderAction, assignment: Assignment?, selfHelp: SelfHelp?) {
    repo
        .saveAction(action, assignment, selfHelp)
        .subscribeOn(schedulerProvider.ioScheduler())
        .observeOn(schedulerProvider.mainScheduler())
        .subscribe({}, {})
  }
}
