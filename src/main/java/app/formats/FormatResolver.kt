/*
 * Asks every registered service to resolve a format, keeping non-null results.
 */
package app.formats

import format.AmountRange2

object FormatResolver {
    fun resolve(format: AmountRange2): List<ArticleBaseActivity> {
        return ServiceRegistry.services
            .mapNotNull { it.resolve(format) }
    }
}
