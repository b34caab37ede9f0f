/*
 * Holds the states of the paged earnings history screen: Content and FullscreenError are used for
 * the first page, Entries and MessageError for later pages.
 */
package app.earnings2

import app.earnings.EarningsPeriod
import com.jalravo.driverapp.model.ErrorDataFullscreen
import com.jalravo.driverapp.model.ErrorDataMessage
import earnings.EarningsHistoryEntry

sealed class EarningsState {
    class Content(val title: String, val entries: List<EarningsHistoryEntry>, val canLoadMore: Boolean, val type: EarningsPeriod) : EarningsState()
    class MessageError(val errorDataMessage: ErrorDataMessage) : EarningsState()
    class FullscreenError(val errorDataFullscreen: ErrorDataFullscreen) : EarningsState()
    /**
     * fullScreen is true only while the first page loads.
     */
    class Loading(val fullScreen: Boolean) : EarningsState()
    /**
     * Carries no title or period; the presenter emits it only for pages after the first.
     */
    class Entries(val entries: List<EarningsHistoryEntry>, val canLoadMore: Boolean) : EarningsState()
}
