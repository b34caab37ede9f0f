package tooltip

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener of a paged list whose last row is showing: a scroll down to it asks for the next
 * page ([onLoadNextPage]); a layout pass (no scroll) that shows it, as when a page failed on a list
 * that fits the screen, asks for the page again ([onPageRetry]).
 */
class NotificationUtils(
    private val layoutManager: LinearLayoutManager,
    private val onLoadNextPage: () -> Unit,
    private val onPageRetry: () -> Unit,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (layoutManager.findLastVisibleItemPosition() < layoutManager.itemCount - 1) return
        if (dy > 0) onLoadNextPage() else if (dy == 0) onPageRetry()
    }
}
