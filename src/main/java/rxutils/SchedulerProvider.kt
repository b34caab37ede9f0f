/*
 * Abstracts the io, computation and main schedulers behind one interface.
 */
package rxutils

import io.reactivex.rxjava3.core.Scheduler

interface SchedulerProvider {
    fun ioScheduler(): Scheduler
    fun computationScheduler(): Scheduler
    fun mainScheduler(): Scheduler
}
