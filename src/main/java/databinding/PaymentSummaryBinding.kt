/*
 * Binds the payment summary layout, whose top element is a FrameLayout, to typed fields for its
 * toolbar, help action, loader, error view and content containers. inflate creates the views and
 * passes them to bind, which can also wrap a tree inflated elsewhere.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.jalravo.driverapp.feature.invoices.R
import com.jalravo.driverapp.ui.widget.ErrorView

/** View binding of res/layout/payment_summary.xml, written as the view-binding generator would. */
internal class PaymentSummaryBinding private constructor(
    private val rootView: FrameLayout,
    val paymentSummaryRoot: FrameLayout,
    val toolbar: Toolbar,
    val helpActionButton: View,
    val loader: ProgressBar,
    val errorView: ErrorView,
    val paymentSummaryContent: LinearLayout,
    val paymentSummaryFields: LinearLayout,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): PaymentSummaryBinding =
            bind(inflater.inflate(R.layout.payment_summary, parent, attachToParent))

        /**
         * The same root view fills both rootView and paymentSummaryRoot, so the two fields always
         * refer to one object. The second argument needs no cast because the cast in the first
         * argument already narrows root to FrameLayout.
         */
        @JvmStatic
        fun bind(root: View): PaymentSummaryBinding = PaymentSummaryBinding(
            root as FrameLayout,
            root,
            root.findViewById(R.id.toolbar),
            root.findViewById(R.id.help_action_button),
            root.findViewById(R.id.loader),
            root.findViewById(R.id.error_view),
            root.findViewById(R.id.payment_summary_content),
            root.findViewById(R.id.payment_summary_fields),
        )
    }
}
