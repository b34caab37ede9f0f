/*
 * One piece of earnings content: empty, a dated day section with a card and transaction sections,
 * or a fullscreen error.
 */
package app.earnings2

import com.jalravo.driverapp.model.ErrorDataFullscreen

sealed class EarningsContent() {
    object EmptyContent : EarningsContent()

    class DaySection(val date: String, val card: EarningsCard, val session: List<TransactionSection>) : EarningsContent()

    class ErrorContent(val errorDataFullscreen: ErrorDataFullscreen) : EarningsContent()
}
