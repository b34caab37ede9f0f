package app.bravilix

import android.app.Application
import android.os.Process
import com.jalravo.driverapp.DevFlagStore
import heapdump.ActionButtonService
import heapdump.ButtonSizeViewModel
import heapdump.ClusterGeometryLocalDataSource
import heapdump.HeapAnalyzer
import heapdump.MapDefaults
import heapdump.OnAnalysisResultInterceptor
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.concurrent.thread
import logging2.logDebug
import logging2.logNonFatalWithAttributes

/**
 * Initializes and manages the LeakCanary library for detecting and reporting memory leaks.
 * This class is responsible for configuring the HeapAnalyzer with the necessary components
 * to analyze the heap dump and report any detected leaks.
 *
 * @property application The Application context used to access the cache directory.
 * @param featureFlag Decides whether the heap analysis may run.
 */

class LeakCanaryInitializer(
    private val application: Application,
    featureFlag: DevFlagStore
) {

    /**
     * Interceptor that cancels the heap analysis when the feature flag is off.
     */
    private val interceptor = OnAnalysisResultInterceptor { analysisEventData ->
        if (!featureFlag.isFlag86()) {
            // The flag is read on every analysis rather than at install, so a change applies to
            // the next run. proceed() is called either way.
            analysisEventData.job.setEventPush("heap_analysis_flag false")
        }
        analysisEventData.proceed()
    }

    /**
     * Reporter instance that handles the analysis results.
     */
    private val reporter: LeakReporter by lazy { createReporter() }

    /**
     * Executor for running heap analysis tasks in a separate thread.
     */
    private val analysisExecutor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        thread(
            start = false,
            name = "Heap analysis executor"
        ) {
            // The one-argument call changes the calling thread. It runs inside the new thread's
            // body, so it lowers the worker itself before any task runs.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
            // This runnable is the executor's worker loop, so every queued task runs at background
            // priority, one at a time in submission order.
            runnable.run()
        }
    }

    // Listener for handling analysis results
    private val resultListener: (ClusterGeometryLocalDataSource.AnalyticsProvider) -> Unit = ::onAnalysisResult

    /**
     * Heap analyzer instance responsible for analyzing the heap dump.
     */
    private val heapAnalyzer: HeapAnalyzer by lazy { createHeapAnalyzer() }


    /**
     * Handles the result of the heap analysis.
     * @param result The result of the heap analysis.
     */
    private fun onAnalysisResult(result: ClusterGeometryLocalDataSource.AnalyticsProvider) {
        logDebug { "Leak Result $result" }
        // Only Analyzed results reach the reporter. Any other result is only logged at debug
        // level.
        if (result is ClusterGeometryLocalDataSource.AnalyticsProvider.Analyzed) {
            reporter.onBraviLix(result.braviLix)
        }
    }

    /**
     * Creates a new HeapAnalyzer instance with the specified configurations.
     * @return The created HeapAnalyzer instance.
     */
    private fun createHeapAnalyzer(): HeapAnalyzer = HeapAnalyzer(
        heapDumpDir = ::provideCacheDir,
        config = MapDefaults(
            randomizedHash = true
        ),
        onAnalysisProgressListeners = listOf(interceptor) + HeapAnalyzer.defaultListeners(application)
    )

    /**
     * Provides the cache directory where the heap dump will be stored.
     * @return The cache directory.
     */
    private fun provideCacheDir(): File = application.cacheDir

    /**
     * Creates a new LeakReporter instance.
     * @return The created LeakReporter instance.
     */
    private fun createReporter(): LeakReporter = LeakReporter()

    /**
     * Deletes any existing dump files before starting the new analysis.
     */
    private fun deleteOldDumps() {
        logDebug { dumpDeletionMessage() }
        heapAnalyzer.deleteHeapDumps()
    }

    /**
     * Initializes Leak Canary; a failure is logged instead of thrown.
     */
    fun install() {
        // Any exception from queuing or starting is logged, never thrown. If the first start
        // throws, the second component is never started.
        runCatching {
            // Old dumps are deleted on the low priority analysis thread
            analysisExecutor.execute {
                // This is queued first on the single-thread executor, so deletion finishes before
                // any work the components below submit to it.
                deleteOldDumps()
            }

            // Both components share one analyzer, executor and listener, so all analyses are
            // serialized on the same background thread.
            ButtonSizeViewModel(
                application = application,
                heapAnalyzer = heapAnalyzer,
                executor = analysisExecutor,
                onAnalysisResultListener = resultListener
            )
                .start()

            ActionButtonService(
                application = application,
                heapAnalyzer = heapAnalyzer,
                executor = analysisExecutor,
                onAnalysisResultListener = resultListener
            )
                .start()
        }
            .onFailure { exception ->
                logNonFatalWithAttributes(exception) { initFailureMessage() }
            }
    }

    private fun dumpDeletionMessage() = "Deleting Existing dump files"

    private fun initFailureMessage() = "Leak Canary failed to init"
}
