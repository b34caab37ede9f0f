/*
 * Holds the bindings of the earnings overview and history screens, and of a title row that stands
 * alone. The activity bindings inflate their layout with no parent and bind their fields inside
 * inflate. ActivityEarningsBinding also wraps an included section in its own EarningsBinding. The
 * title binding's root is the TextView itself, inflated against an optional parent and added to it
 * only on request.
 */
package earnings.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.jalravo.common.ui.tabbar.UiKitTabBar
import com.jalravo.driverapp.feature.earnings.R
import com.jalravo.driverapp.ui.widget.ErrorView

/** View binding of res/layout/activity_earnings.xml, written as the view-binding generator would. */
internal class ActivityEarningsBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val loader: ProgressBar,
    val errorView: ErrorView,
    val scrollContent: NestedScrollView,
    val earningsOverview: EarningsBinding,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityEarningsBinding {
            val root = inflater.inflate(R.layout.activity_earnings, null, false)
            // The included section is found by the earnings_overview id and handed to
            // EarningsBinding.bind. Its fields are therefore reached through earningsOverview
            // rather than directly on this binding.
            return ActivityEarningsBinding(
                root as LinearLayout,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.loader),
                root.findViewById(R.id.error_view),
                root.findViewById(R.id.scroll_content),
                EarningsBinding.bind(root.findViewById(R.id.earnings_overview)),
            )
        }
    }
}

/** View binding of res/layout/earnings_activity_title.xml. */
internal class EarningsActivityTitleBinding private constructor(private val rootView: TextView) : ViewBinding {

    override fun getRoot(): TextView = rootView

    companion object {
        /**
         * The layout's top element is a TextView, hence the cast. Inflating with attachToRoot
         * false returns the TextView rather than the parent. also then adds the TextView only when
         * attachToParent is true and parent is non-null, so a null parent with attachToParent true
         * leaves the view detached without error.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EarningsActivityTitleBinding =
            EarningsActivityTitleBinding(inflater.inflate(R.layout.earnings_activity_title, parent, false) as TextView)
                .also { if (attachToParent) parent?.addView(it.root) }
    }
}

/** View binding of res/layout/activity_history_earnings.xml. */
internal class ActivityHistoryEarningsBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val earningsHistoryType: UiKitTabBar,
    val loader: ProgressBar,
    val errorView: ErrorView,
    val recyclerView: RecyclerView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Compared with the daily earnings binding, this one adds earningsHistoryType, a
         * UiKitTabBar that comes between toolbar and loader in the constructor order.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityHistoryEarningsBinding {
            val root = inflater.inflate(R.layout.activity_history_earnings, null, false)
            return ActivityHistoryEarningsBinding(
                root as LinearLayout,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.earnings_history_type),
                root.findViewById(R.id.loader),
                root.findViewById(R.id.error_view),
                root.findViewById(R.id.recycler_view),
            )
        }
    }
}
