package app.survey

/**
 * A survey the SDK offers, known by its engagement id.
 */
data class Survey(val engagementId: String) {
    val id: String get() = engagementId
}
