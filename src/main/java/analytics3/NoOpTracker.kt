package analytics3

/**
 * Ignores every call, errors and throwables included, so callers can record without first checking
 * whether a real tracker is in place.
 */
class NoOpTracker : Tracker {
    override fun recordEvent(type: AgeRestrictedProductsTrainingViewModel, name: String, attributes: Map<String, Any>) {
        // No-op
    }

    override fun stopView(
        key: Any,
        attributes: Map<String, Any>
    ) {
    }

    override fun recordAction(
        key: Any,
        name: String,
        attributes: Map<String, Any>
    ) {
    }

    override fun recordMetric(
        type: AgeRestrictedProductsTrainingViewModel,
        name: String,
        attributes: Map<String, Any>
    ) {
    }

    override fun recordTiming(
        type: AgeRestrictedProductsTrainingViewModel,
        name: String,
        attributes: Map<String, Any>
    ) {
    }

    override fun recordError(
        message: String,
        source: CodeNotWorkingUiEvent,
        throwable: Throwable?,
        attributes: Map<String, Any>
    ) {
    }
}
