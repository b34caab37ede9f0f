/*
 * RxJava transformers that resubscribe a failing Single, Completable or Observable with
 * squared-second delays, logging each attempt against the receiver object. Every failure is
 * numbered by zipping the error stream with a counter from 1 to maxAttempts + 1. Attempts within
 * the limit wait retry² seconds, plus a minimum delay in the Observable variant, before
 * resubscribing. Once the count passes the limit, the Single and Observable variants re-emit the
 * last error and stop. The Completable variant switches instead to a fixed interval of
 * frequencySeconds.
 */
package app.util

import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.SingleTransformer
import logging2.logDebugWithAttributes
import logging2.logErrorWithAttributes
import logging2.logInfoWithAttributes
import java.util.concurrent.TimeUnit.SECONDS
import kotlin.math.pow
import org.reactivestreams.Publisher

fun <T : Any> Any.exponentialBackoff(
  tag: String,
  maxAttemptsExponentialBackoff: Int
): SingleTransformer<T, T> = SingleTransformer {
  // Inside the transformer lambda, this is the extension receiver, and it is passed along as the
  // object the log lines are attributed to.
  it.retryWhen { errors -> applyBackoff(maxAttemptsExponentialBackoff, this, tag, errors) }
}

private fun applyBackoff(
  maxAttempts: Int,
  source: Any,
  tag: String,
  errors: Flowable<Throwable>
): Publisher<*> {
  // With maxAttempts = 3, failures 1 to 3 wait 1, 4 and 9 seconds; failure 4 is paired with 4,
  // which is over the limit, so the original error ends the stream.
  return errors.zipWith(Flowable.range(1, maxAttempts + 1)) { error, retry -> error to retry }
    .flatMap { (error, retry) ->
      if (retry <= maxAttempts) {
        val retryDelay = retryDelaySeconds(retry)
        source.logInfoWithAttributes { backOffMessage(tag, maxAttempts, retry, retryDelay) }
        Flowable.timer(retryDelay, SECONDS)
      } else {
        source.logErrorWithAttributes { exceededAttemptsMessage(tag, maxAttempts, retry) }
        // Emitting the error from the retry handler makes retryWhen terminate with that error
        // instead of resubscribing.
        Flowable.error(error)
      }
    }
}

fun Any.exponentialBackoffFirstThenRecurrent(
  tag: String,
  maxAttemptsExponentialBackoff: Int,
  frequencySeconds: Long
): CompletableTransformer = CompletableTransformer {
  it.retryWhen { errors ->
    applyBackoffFirstThenRecurrent(maxAttemptsExponentialBackoff, this, frequencySeconds, tag, errors)
  }
}

private fun applyBackoffFirstThenRecurrent(
  maxAttempts: Int,
  source: Any,
  frequencySeconds: Long,
  tag: String,
  errors: Flowable<Throwable>
): Publisher<*> {
  // The error itself is dropped here because this variant never gives up and so never re-emits it.
  return errors.zipWith(Flowable.range(1, maxAttempts + 1)) { _, retry -> retry }
    .flatMap { retry ->
      if (retry <= maxAttempts) {
        val retryDelay = retryDelaySeconds(retry)
        source.logInfoWithAttributes { backOffRecurrentMessage(tag, maxAttempts, retry, retryDelay) }
        Flowable.timer(retryDelay, SECONDS)
      } else {
        source.logDebugWithAttributes { recurrentMessage(tag, maxAttempts, retry, frequencySeconds) }
        // After the back-off attempts are used up, retries are driven by an interval ticking every
        // frequencySeconds instead of by growing delays.
        Flowable.interval(frequencySeconds, SECONDS)
      }
    }
}

/**
 * Squares the attempt number: attempt 3 waits 9 seconds, and an attempt of 0 would wait 0 seconds.
 */
private fun retryDelaySeconds(retry: Int): Long = retry.toDouble().pow(2).toLong()

private fun backOffMessage(tag: String, maxAttempts: Int, retry: Int, retryDelay: Long) =
  "$tag retry(back off): maxAttempts=$maxAttempts, retryCount=$retry, waiting=$retryDelay seconds"

private fun exceededAttemptsMessage(tag: String, maxAttempts: Int, retry: Int) =
  "$tag retry(exceeded attempts): maxAttempts=$maxAttempts, retryCount=$retry"

private fun backOffRecurrentMessage(tag: String, maxAttempts: Int, retry: Int, retryDelay: Long) =
  "$tag retry(back off): maxAttempts=$maxAttempts, retry=$retry, waiting=$retryDelay seconds"

/**
 * When called from the recurrent path, the retryDelay argument is frequencySeconds, so the logged
 * wait is the fixed interval.
 */
private fun recurrentMessage(tag: String, maxAttempts: Int, retry: Int, retryDelay: Long) =
  "$tag retry(recurrent): maxAttempts=$maxAttempts, retry=$retry, waiting=$retryDelay seconds"

fun <T : Any> Any.exponentialBackoffObservable(
  tag: String,
  maxAttemptsExponentialBackoff: Int,
  minimumDelay: Int
): ObservableTransformer<T, T> = ObservableTransformer {
  it.retryWhen { errors -> applyBackoffObservable(maxAttemptsExponentialBackoff, minimumDelay, this, tag, errors) }
}

private fun applyBackoffObservable(
  maxAttempts: Int,
  minimumDelay: Int,
  source: Any,
  tag: String,
  errors: Observable<Throwable>
) = errors.zipWith(Observable.range(1, maxAttempts + 1)) { error, retry -> error to retry }
  .flatMap { (error, retry) ->
    if (retry <= maxAttempts) {
      // The minimum delay is added on top of the squared value; for example, attempt 2 with
      // minimumDelay 5 waits 4 + 5 = 9 seconds.
      val retryDelay = retryDelaySeconds(retry) + minimumDelay
      source.logInfoWithAttributes { backOffObservableMessage(tag, maxAttempts, retry, retryDelay) }
      Observable.timer(retryDelay, SECONDS)
    } else {
      source.logErrorWithAttributes { exceededAttemptsObservableMessage(tag, maxAttempts, retry) }
      Observable.error(error)
    }
  }

private fun backOffObservableMessage(tag: String, maxAttempts: Int, retry: Int, retryDelay: Long) =
  "$tag retry(back off): maxAttempts=$maxAttempts, retryCount=$retry, waiting=$retryDelay seconds"

private fun exceededAttemptsObservableMessage(tag: String, maxAttempts: Int, retry: Int) =
  "$tag retry(exceeded attempts): maxAttempts=$maxAttempts, retryCount=$retry"
