/*
 * Makes a child scope whose job comes from jobFactory, with this scope's job as its parent. By
 * default that is a SupervisorJob, so a failing child does not cancel its siblings.
 */
package com.twilio.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("NOTHING_TO_INLINE")
inline fun CoroutineScope.newChildCoroutineScope(
    context: CoroutineContext = EmptyCoroutineContext,
    noinline jobFactory: ((Job) -> Job) = ::SupervisorJob
) = CoroutineScope(this.newCoroutineContext(context + jobFactory(coroutineContext.job)))
