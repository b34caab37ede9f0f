package util

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow

/**
 * The observable as a flow; "unsafe" because an error from the source ends the flow with that error.
 */
fun <T : Any> Observable<T>.rxToFlowUnsafe(): Flow<T> = asFlow()
