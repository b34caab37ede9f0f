package app.util

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.toSuccess
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.rxSingle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException

/*
 * Helpers to bridge `kotlinx.coroutines` with rx primitives while treating
 * failures as normal data using [Result2] wrapper.
 */

/**
 * Runs [block] and wraps its value into [Result2]. A thrown error is replaced by its cause, if any,
 * and then mapped by [forError] when given.
 */
private suspend fun <T> runSuspendCatching(
    forError: ((Throwable) -> Throwable)?,
    block: suspend () -> T
): Result2<T, Throwable> {
    // runCatching also catches CancellationException; it is rethrown below so that cancellation
    // propagates instead of coming back as a failure value.
    val result: Result<Result2<T, Throwable>> = runCatching { block().toSuccess() }
    // Only one level of cause is unwrapped. An error wrapping an IOException yields that
    // IOException, and an error without a cause is kept as is.
    return result.getOrElse { error ->
        if (error is CancellationException) throw error
        val cause = error.cause ?: error
        // forError sees the unwrapped cause, not the error originally thrown.
        Result2.ResultFailure(forError?.invoke(cause) ?: cause)
    }
}

/**
 * Creates a Single from a coroutine block. A [Result2.ResultSuccess] is unwrapped to its data,
 * a [Result2.ResultFailure] is rethrown as the Single's error.
 */
fun <S : Any, E : Throwable> coroutineAsSingle(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Result2<S, E>
): Single<S> = rxSingle(context, block)
        .map { result ->
            when (result) {
                is Result2.ResultFailure -> throw result.error
                is Result2.ResultSuccess -> result.data
            }
        }

/**
 * Errors are returned as a failure and never thrown to the caller. Success carries Unit.
 */
suspend fun awaitCompletableResult(
    completable: Completable,
    forError: ((Throwable) -> Throwable)? = null
): Result2<Unit, Throwable> = runSuspendCatching(forError) {
    completable.await()
}

/**
 * Like awaitCompletableResult, but success carries the single's value.
 */
suspend fun <S : Any> awaitSingleResult(
    single: Single<S>,
    forError: ((Throwable) -> Throwable)? = null
): Result2<S, Throwable> = runSuspendCatching(forError) {
    single.await()
}


/**
 * Forwards apply to the wrapped lambda unchanged, so a Kotlin function can be passed where a Function is
 * expected.
 */
class FunctionWrapper<T : Any, R : Any>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R = function(t)
}

/**
 * T is non-null, so the wrapped lambda never receives null.
 */
class ConsumerWrapper<T : Any>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}

/**
 * Same forwarding as FunctionWrapper.
 */
class FunctionWrapperB<T : Any, R : Any>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R = function(t)
}

/**
 * Same forwarding as ConsumerWrapper.
 */
class ConsumerWrapperB<T : Any>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}

class FunctionWrapperC<T : Any, R : Any>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R = function(t)
}

class ConsumerWrapperC<T : Any>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}

class FunctionWrapperD<T : Any, R : Any>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R = function(t)
}

class ConsumerWrapperD<T : Any>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
