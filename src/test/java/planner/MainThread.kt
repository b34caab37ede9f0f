package planner

import android.os.Looper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import rxutils.SchedulerProvider

/** Results come back on the main looper, as in the app; the stand-in API answers on its own thread. */
object MainThread {
    val schedulers = object : SchedulerProvider {
        override fun ioScheduler(): Scheduler = Schedulers.trampoline()
        override fun computationScheduler(): Scheduler = Schedulers.trampoline()
        override fun mainScheduler(): Scheduler = AndroidSchedulers.mainThread()
    }

    /** Runs the main looper until [done] holds (or fails after a few seconds). */
    fun await(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue("main looper never got there", done())
    }
}
