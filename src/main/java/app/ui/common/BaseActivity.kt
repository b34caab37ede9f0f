/*
 * Base activity that measures how long each screen takes to go from onCreate to its first layout,
 * and records every lifecycle callback. The trace span is stopped either at once or by a one-shot
 * layout listener. onPause cancels it if it is still running. Each lifecycle override calls super
 * first, then logs and records the callback. The lateinit fields must be assigned from outside
 * before they are read.
 */
package app.ui.common

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import app.trace.Trace
import app.util.DialogBuilders
import app.util.TrimMemoryLogger
import com.jalravo.driverapp.AppNavigator
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.model.ErrorDataMessage
import logging2.DelegatingLogger
import logging2.Logger2.LogType
import logging2.recordWithAttributes
import tracing.Tracer

open class BaseActivity : AppCompatActivity(), PresenterView {

    lateinit var navigator: AppNavigator

    lateinit var _featureFlag: DevFlagStore

    lateinit var trimMemoryLogger: TrimMemoryLogger

    /**
     * Reads _featureFlag only on the first access of lazyFeatureFlag and keeps that instance. If
     * _featureFlag is unassigned then, the read throws UninitializedPropertyAccessException, and a
     * later reassignment is never seen.
     */
    private val featureFlagLazy = lazy { createFeatureFlag() }
    protected val lazyFeatureFlag get() = featureFlagLazy.value

    private fun createFeatureFlag() = _featureFlag

    private var activityCreateSpan: Trace? = null

    /**
     * Labels come from Class.toString, so for app.ui.MainActivity the create label is "class
     * app.ui.MainActivity - onCreate"; the logger calls pass the simple name instead.
     */
    private fun createOnCreateLabel() = javaClass.toString() + " - onCreate"
    private fun createOnDestroyLabel() = javaClass.toString() + " - onDestroy"
    private fun createOnPauseLabel() = javaClass.toString() + " - onPause"
    private fun createOnResumeLabel() = javaClass.toString() + " - onResume"
    private fun createOnStartLabel() = javaClass.toString() + " - onStart"
    private fun createOnStopLabel() = javaClass.toString() + " - onStop"

    open fun showErrorDialog(errorDataMessage: ErrorDataMessage) {
        val alert = DialogBuilders.createAlertDialog(this) {
            setTitle(errorDataMessage.title)
            setMessage(errorDataMessage.message)
            setButtonWithResource(android.R.string.ok) {
                setTitle(errorDataMessage.primaryAction)
            }
        }

        if (!isFinishing) {
            alert.dialog
        }
    }

    override fun addLifecycleObserver(observer: LifecycleObserver) {
        lifecycle.addObserver(observer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Measure the time it takes for an activity to inflate and lay out here
        activityCreateSpan = Tracer.instance.createTrace("ActivityCreateSpan")?.apply {
            start(this@BaseActivity.javaClass.name)
        }

        // createTrace may return null, and the safe calls then skip every span step; the !! throws
        // if the content view is absent.
        val rootView = window.findViewById<View>(android.R.id.content)!!
        // The span stops now only when the view has been laid out and no further layout is
        // pending; otherwise it waits for the next layout pass.
        if (rootView.isLaidOut && !rootView.isLayoutRequested) {
            // Already laid out, so stop tracking right away
            activityCreateSpan?.stop()
        } else {
            // If not laid out, add a change listener to evaluate if the first
            // layout has finished and than stop tracking
            rootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removing the listener first makes it one-shot, so later layout passes do not
                    // stop the span again.
                    view.removeOnLayoutChangeListener(this)

                    activityCreateSpan?.stop()
                }
            })
        }

        DelegatingLogger.log(LogType.REMOTE_CUSTOM_KEY, javaClass.simpleName, "onCreate", null)
        recordWithAttributes { createOnCreateLabel() }
    }

    override fun onDestroy() {
        super.onDestroy()
        DelegatingLogger.log(LogType.REMOTE_CUSTOM_KEY, javaClass.simpleName, "onDestroy", null)
        recordWithAttributes { createOnDestroyLabel() }
    }

    override fun onPause() {
        super.onPause()

        // Cancel the activity create span if it failed to stop before the activity was paused
        if (activityCreateSpan?.isRunning() == true) {
            activityCreateSpan?.cancel()
        }

        DelegatingLogger.log(LogType.REMOTE_CUSTOM_KEY, javaClass.simpleName, "onPause", null)
        recordWithAttributes { createOnPauseLabel() }
    }

    override fun onResume() {
        super.onResume()
        DelegatingLogger.log(LogType.REMOTE_CUSTOM_KEY, javaClass.simpleName, "onResume", null)
        recordWithAttributes { createOnResumeLabel() }
    }

    override fun onStart() {
        super.onStart()
        DelegatingLogger.log(LogType.REMOTE_CUSTOM_KEY, javaClass.simpleName, "onStart", null)
        recordWithAttributes { createOnStartLabel() }
    }

    override fun onStop() {
        super.onStop()
        DelegatingLogger.log(LogType.REMOTE_CUSTOM_KEY, javaClass.simpleName, "onStop", null)
        recordWithAttributes { createOnStopLabel() }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Passes the full class name so memory pressure can be tied to the activity that received
        // it.
        trimMemoryLogger.onTrimMemory(level, javaClass.name)
    }

    private companion object
}
