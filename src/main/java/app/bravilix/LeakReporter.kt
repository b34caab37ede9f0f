package app.bravilix

import device.quirks.EarningsDailyAdapter
import device.quirks.BraviLix
import device.quirks.BraviLixFailure
import device.quirks.BraviLixSuccess
import device.quirks.Leak
import device.quirks.LeakReference
import logging2.logNonFatalWithAttributes
import logging2.reportError

/**
 * Reports memory leak analysis results to the logging system.
 *
 * It takes a BraviLix object as input and logs the results using the appropriate logging methods.
 */
class LeakReporter {
    /**
     * Handles the heap analysis result and reports it to the logging system.
     *
     * If the analysis fails, it logs a failure message. If the analysis succeeds, it reports each detected leak
     * using the createLeakException method to generate a stack trace.
     *
     * @param braviLix The BraviLix object containing the analysis result.
     */
    fun onBraviLix(braviLix: BraviLix) {
        when (braviLix) {
            is BraviLixFailure -> logNonFatalWithAttributes(braviLix.exception) { failureMessage() }
            is BraviLixSuccess -> reportSuccess(braviLix)
        }
    }

    private fun reportSuccess(braviLixSuccess: BraviLixSuccess) {
        // Each leak yields one pair per entry in its trace display info, so a leak with several
        // traces is reported once per trace.
        val leakReferencesPairs = braviLixSuccess.allLeaks
            .flatMap { leak -> pairLeakWithReferences(leak) }
            .toList()

        // A run that finds no leaks still reports one error, so completed analyses stay visible in
        // the logs.
        if (leakReferencesPairs.isEmpty()) {
            reportError { noLeakMessage() }
        }
        leakReferencesPairs.forEach { (leak, leakReferences) ->
            val errorMessage = "Memory leak detected: ${leak.leakTraceSignature}"
            logNonFatalWithAttributes(createLeakException(leakReferences, errorMessage)) {
                copyMessage(errorMessage)
            }
        }
    }

    private fun pairLeakWithReferences(leak: Leak): List<Pair<Leak, LeakReference>> {
        return leak.leakTraceDisplayInfo.map { leak to it }
    }

    private fun createLeakException(leak: LeakReference, message: String) = RuntimeException(message).apply {
        val leakReferences = leak.references

        val stackTrace: MutableList<StackTraceElement> = mutableListOf()

        // The first frame stands for the GC root and is named after the reference's type, so the
        // synthetic trace reads from the root down.
        stackTrace.add(StackTraceElement("GcRoot", leak.type.name, "GcRoot.kt", 42))
        // Frames follow the reference chain in order, one per reference.
        leakReferences.forEach { ref ->
            stackTrace.add(ref.toStackTraceElement())
        }
        // This replaces the trace captured when the exception was built, so the frames show the
        // leak path instead of this method.
        this.stackTrace = stackTrace.toTypedArray()
    }

    private fun EarningsDailyAdapter.toStackTraceElement(): StackTraceElement {
        // Uses the simple class name, e.g. "a.b.Foo" gives "Foo.kt". A name without a dot is used
        // whole.
        val fakeFileName = "${this.className.substringAfterLast(".")}.kt"
        return StackTraceElement(this.className, this.referenceName, fakeFileName, 42)
    }

    private fun noLeakMessage() = "Leak Analysis Performed but no leak found."

    private fun copyMessage(message: String) = message

    private fun failureMessage() = "Failed to analyse the heap"
}
