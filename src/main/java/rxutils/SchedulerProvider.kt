package rxutils

import Kh.t_2

/**
 * Gives schedulers by role, so callers can swap them in one place.
 */
interface SchedulerProvider {
    fun ioScheduler(): t_2
    fun computationScheduler(): t_2
    fun mainScheduler(): t_2
}
