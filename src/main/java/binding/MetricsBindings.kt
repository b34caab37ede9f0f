/*
 * View bindings for the metrics screens, each holding a layout's root and the child views it
 * needs, found by ID once when bound. MetricsOverlayBinding covers the whole overlay and binds its
 * nested metrics layout through MetricsBinding.bind, while MetricValueBinding and
 * MetricNoticeBinding each inflate one item that a caller can add to a container. Every property
 * is fixed at construction, so a binding stays tied to the views it was made from.
 */
package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.jalravo.driverapp.metrics.R
import com.jalravo.driverapp.ui.widget.ErrorView

/** View binding of res/layout/metrics_overlay.xml, written as the view-binding generator would. */
internal class MetricsOverlayBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val loader: ProgressBar,
    val errorView: ErrorView,
    val metricsLayout: MetricsBinding,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * JvmStatic lets Java callers call inflate and bind on the class itself; the defaults give
         * a detached root when called with the inflater alone.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): MetricsOverlayBinding {
            // Inflating with attachToParent false returns the layout's own root while parent still
            // supplies layout params; the root is added afterwards only when asked.
            val root = inflater.inflate(R.layout.metrics_overlay, parent, false)
            // With a null parent nothing is attached even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The root must be the overlay's LinearLayout; any other view fails the cast with a
         * ClassCastException.
         */
        @JvmStatic
        fun bind(root: View): MetricsOverlayBinding = MetricsOverlayBinding(
            root as LinearLayout,
            root.findViewById(R.id.toolbar),
            root.findViewById(R.id.loader),
            root.findViewById(R.id.error_view),
            MetricsBinding.bind(root.findViewById(R.id.metrics_layout)),
        )
    }
}

/** View binding of res/layout/metrics.xml. */
internal class MetricsBinding private constructor(
    private val rootView: View,
    val headerText: TextView,
    val container: LinearLayout,
) : ViewBinding {

    /**
     * Typed as View, unlike the other bindings, so the metrics layout's root may be any view.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Takes a view that is already inflated; the overlay passes the view it finds under
         * metrics_layout.
         */
        @JvmStatic
        fun bind(root: View): MetricsBinding = MetricsBinding(
            root,
            root.findViewById(R.id.header_text),
            root.findViewById(R.id.container),
        )
    }
}

/** View binding of res/layout/metric_value.xml. */
internal class MetricValueBinding private constructor(
    private val rootView: LinearLayout,
    val titleText: TextView,
    val bodyText: TextView,
    val metricValue: FrameLayout,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MetricValueBinding {
            // Inflated detached for the same reason as the overlay, then added to parent only on
            // request.
            val root = inflater.inflate(R.layout.metric_value, parent, false)
            if (attachToParent) parent?.addView(root)
            // The views are looked up here directly, as this binding has no separate bind.
            return MetricValueBinding(
                root as LinearLayout,
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.body_text),
                root.findViewById(R.id.metric_value),
            )
        }
    }
}

/** View binding of res/layout/metric_notice.xml. */
internal class MetricNoticeBinding private constructor(private val rootView: TextView) : ViewBinding {

    override fun getRoot(): TextView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MetricNoticeBinding {
            // The cast requires the layout's root to be the TextView itself, which is the
            // binding's only view.
            val root = inflater.inflate(R.layout.metric_notice, parent, false) as TextView
            if (attachToParent) parent?.addView(root)
            return MetricNoticeBinding(root)
        }
    }
}
