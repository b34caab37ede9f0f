/*
 * Holds the view bindings of the earnings detail screens and of the rows that those screens fill
 * in by hand. The four activity bindings inflate their layout with no parent and bind their fields
 * only inside inflate, so they offer no bind for an existing tree. The order, order component and
 * divider bindings take a required parent. They inflate against that parent so its layout
 * parameters apply, add the view to it only when attachToParent is true, and return a binding
 * whose root is the inflated view.
 */
package earnings.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.jalravo.common.ui.UIKitTag
import com.jalravo.driverapp.feature.earnings.R
import com.jalravo.driverapp.ui.widget.ErrorView

/** View binding of res/layout/activity_earnings_daily.xml, written as the view-binding generator would. */
internal class ActivityEarningsDailyBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val loader: ProgressBar,
    val errorView: ErrorView,
    val recyclerView: RecyclerView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * The layout is inflated detached with a null parent; the caller must attach getRoot to a
         * container, which then gives it layout parameters.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityEarningsDailyBinding {
            val root = inflater.inflate(R.layout.activity_earnings_daily, null, false)
            return ActivityEarningsDailyBinding(
                root as LinearLayout,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.loader),
                root.findViewById(R.id.error_view),
                root.findViewById(R.id.recycler_view),
            )
        }
    }
}

/** View binding of res/layout/activity_history_detail_earnings.xml. */
internal class ActivityHistoryDetailEarningsBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val loader: ProgressBar,
    val errorView: ErrorView,
    val recyclerView: RecyclerView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * This binding has the same fields and lookups as ActivityEarningsDailyBinding and differs
         * only in the layout resource. The two classes share no type, however, so code written for
         * one does not accept the other.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityHistoryDetailEarningsBinding {
            val root = inflater.inflate(R.layout.activity_history_detail_earnings, null, false)
            return ActivityHistoryDetailEarningsBinding(
                root as LinearLayout,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.loader),
                root.findViewById(R.id.error_view),
                root.findViewById(R.id.recycler_view),
            )
        }
    }
}

/** View binding of res/layout/activity_earnings_current_summary.xml. */
internal class ActivityEarningsCurrentSummaryBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val loader: ProgressBar,
    val errorView: ErrorView,
    val recyclerView: RecyclerView,
    val getPaidDivider: View,
    val getPaidContainer: View,
    val getPaidMessage: TextView,
    val getPaid: Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityEarningsCurrentSummaryBinding {
            val root = inflater.inflate(R.layout.activity_earnings_current_summary, null, false)
            return ActivityEarningsCurrentSummaryBinding(
                root as LinearLayout,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.loader),
                root.findViewById(R.id.error_view),
                root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.get_paid_divider),
                root.findViewById(R.id.get_paid_container),
                root.findViewById(R.id.get_paid_message),
                root.findViewById(R.id.get_paid),
            )
        }
    }
}

/** View binding of res/layout/activity_earnings_delivery.xml. */
internal class ActivityEarningsDeliveryBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val loader: ProgressBar,
    val errorView: ErrorView,
    val contentGroup: View,
    val container: LinearLayout,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * No RecyclerView is bound here. container is a LinearLayout, so any rows added to it stay
         * inflated and are laid out in order, with no recycling.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityEarningsDeliveryBinding {
            val root = inflater.inflate(R.layout.activity_earnings_delivery, null, false)
            return ActivityEarningsDeliveryBinding(
                root as LinearLayout,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.loader),
                root.findViewById(R.id.error_view),
                root.findViewById(R.id.content_group),
                root.findViewById(R.id.container),
            )
        }
    }
}

/** View binding of res/layout/earnings_order.xml: one order of a delivery. */
internal class EarningsOrderBinding private constructor(
    private val rootView: View,
    val orderTitle: TextView,
    val orderSubtitle: TextView,
    val orderZone: TextView,
    val orderNumber: TextView,
    val orderCashCollected: UIKitTag,
) : ViewBinding {

    /**
     * Returns the inflated order view, never the parent that it may have been added to.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * parent is non-null because it is used twice. First, it is the inflation parent, so the
         * layout's layout_ attributes become LayoutParams of the parent's type. Second, when
         * attachToParent is true, it is the container that the view is added to.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): EarningsOrderBinding {
            // attachToRoot is always false here so that inflate returns the order layout's own
            // view instead of the parent; attaching is done by the addView below.
            val root = inflater.inflate(R.layout.earnings_order, parent, false)
            // addView appends the view at the end of the parent, so rows appear in the order their
            // bindings are inflated. When attachToParent is false, the caller adds getRoot itself.
            if (attachToParent) parent.addView(root)
            // rootView is typed View, so no cast is made and the layout's top element may be of
            // any view class.
            return EarningsOrderBinding(
                root,
                root.findViewById(R.id.order_title),
                root.findViewById(R.id.order_subtitle),
                root.findViewById(R.id.order_zone),
                root.findViewById(R.id.order_number),
                root.findViewById(R.id.order_cash_collected),
            )
        }
    }
}

/** View binding of res/layout/earnings_order_component.xml: one fee component of a delivery. */
internal class EarningsOrderComponentBinding private constructor(
    private val rootView: View,
    val orderComponentTitle: TextView,
    val orderComponentAmount: TextView,
    val orderComponentTag: UIKitTag,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): EarningsOrderComponentBinding {
            // Follows the same steps as EarningsOrderBinding: inflate, then optionally add. The
            // returned root stays the component view.
            val root = inflater.inflate(R.layout.earnings_order_component, parent, false)
            if (attachToParent) parent.addView(root)
            return EarningsOrderComponentBinding(
                root,
                root.findViewById(R.id.order_component_title),
                root.findViewById(R.id.order_component_amount),
                root.findViewById(R.id.order_component_tag),
            )
        }
    }
}

/** View binding of res/layout/earnings_divider.xml. */
internal class EarningsDividerBinding private constructor(private val rootView: View) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): EarningsDividerBinding {
            val root = inflater.inflate(R.layout.earnings_divider, parent, false)
            // The divider layout has no child views to bind, so the binding carries only its root.
            // Inflating with attachToParent true is enough to append a separator after the views
            // already in the parent.
            if (attachToParent) parent.addView(root)
            return EarningsDividerBinding(root)
        }
    }
}
