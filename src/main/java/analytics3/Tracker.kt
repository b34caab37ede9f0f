package analytics3

interface Tracker {

    fun recordEvent(type: AgeRestrictedProductsTrainingViewModel, name: String, attributes: Map<String, Any>)

    /**
     * Only stopView gives attributes a default. Every other method needs a map passed in, even an
     * empty one.
     */
    fun stopView(key: Any, attributes: Map<String, Any> = emptyMap())

    fun recordAction(key: Any, name: String, attributes: Map<String, Any>)

    fun recordMetric(type: AgeRestrictedProductsTrainingViewModel, name: String, attributes: Map<String, Any>)

    fun recordTiming(type: AgeRestrictedProductsTrainingViewModel, name: String, attributes: Map<String, Any>)

    fun recordError(message: String, source: CodeNotWorkingUiEvent, throwable: Throwable?, attributes: Map<String, Any>)
}
