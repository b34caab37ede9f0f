/*
 * Runs exponentialBackoff on a test clock. The computation scheduler is swapped for a
 * TestScheduler before each test and restored after it, so the waits between retries pass only
 * when the test advances time.
 */
package app.util

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Before
import org.junit.Test

class RetryBackoffTest {

    private val scheduler = TestScheduler()

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    @Test
    fun retriesAfterSquaredDelaysThenRethrowsTheLastError() {
        var attempts = 0
        val failing = Single.fromCallable<String> { attempts++; throw IOException("attempt $attempts") }

        val observer = failing.compose(exponentialBackoff<String>("test", 2)).test()

        // One millisecond before the first retry, only the first failure has happened and nothing
        // has reached the observer.
        scheduler.advanceTimeBy(999, TimeUnit.MILLISECONDS)
        observer.assertNoErrors()
        // Retry 1 after 1 s, retry 2 after 4 more; the third failure is the one rethrown.
        scheduler.advanceTimeBy(1 + 4000, TimeUnit.MILLISECONDS)
        observer.assertError { it is IOException && it.message == "attempt 3" }
    }

    @Test
    fun aRetryThatSucceedsEndsTheBackoff() {
        var attempts = 0
        val flaky = Single.fromCallable { if (++attempts < 2) throw IOException("once") else "ok" }

        val observer = flaky.compose(exponentialBackoff<String>("test", 5)).test()
        // Attempt 1 throws, and the retry after 1 s returns ok.
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS)

        observer.assertValue("ok")
    }
}
