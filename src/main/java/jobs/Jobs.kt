package jobs

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** The job of a presenter's scope: one failed coroutine does not cancel the others. */
fun createJob(): Job = SupervisorJob()
