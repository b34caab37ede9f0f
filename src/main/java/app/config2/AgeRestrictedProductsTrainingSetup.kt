/*
 * Immutable value holding two URL strings: a page URL and a base URL.
 */
package app.config2

data class AgeRestrictedProductsTrainingSetup(
    val pageUrl: String,
    val baseUrl: String
)
