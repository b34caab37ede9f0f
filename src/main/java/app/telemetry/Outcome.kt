/*
 * Payload-free two-state result with singleton Success and Failure objects.
 */
package app.telemetry

sealed class Outcome {
    object Success : Outcome()

    object Failure : Outcome()
}
