/*
 * Holds typed references to the views of the invoices history screen, found once when the layout
 * is bound so callers need no repeated lookups. inflate turns the layout resource into views and
 * hands the top view to bind. bind casts that view to CoordinatorLayout and looks up each child by
 * id. getRoot returns the top view for the caller to place on screen.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.jalravo.driverapp.feature.invoices.R
import com.jalravo.driverapp.ui.widget.ErrorView

/** View binding of res/layout/invoices_history.xml, written as the view-binding generator would. */
internal class InvoicesHistoryBinding private constructor(
    private val rootView: CoordinatorLayout,
    val toolbar: Toolbar,
    val loader: ProgressBar,
    val errorView: ErrorView,
    val retryButton: Button,
    val recyclerView: RecyclerView,
) : ViewBinding {

    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        /**
         * With the default arguments the layout is inflated with no parent and left detached, so
         * the caller attaches getRoot itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): InvoicesHistoryBinding =
            bind(inflater.inflate(R.layout.invoices_history, parent, attachToParent))

        /**
         * Works on any view tree already inflated from this layout; the cast of root throws
         * ClassCastException when the top element is not a CoordinatorLayout.
         */
        @JvmStatic
        fun bind(root: View): InvoicesHistoryBinding = InvoicesHistoryBinding(
            root as CoordinatorLayout,
            root.findViewById(R.id.toolbar),
            root.findViewById(R.id.loader),
            root.findViewById(R.id.error_view),
            root.findViewById(R.id.retry_button),
            root.findViewById(R.id.recycler_view),
        )
    }
}
