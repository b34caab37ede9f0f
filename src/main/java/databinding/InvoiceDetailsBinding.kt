/*
 * Holds the invoice details screen's views. inflate() inflates the layout and passes the result to
 * bind(), which casts it to the FrameLayout root and finds the other views by id. The content area
 * is kept as a plain View, so callers can show or hide it without knowing its type.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.jalravo.common.ui.UIKitTag
import com.jalravo.driverapp.feature.invoices.R
import com.jalravo.driverapp.ui.widget.ErrorView

/** View binding of res/layout/invoice_details.xml, written as the view-binding generator would. */
internal class InvoiceDetailsBinding private constructor(
    private val rootView: FrameLayout,
    val invoiceDetailsRoot: FrameLayout,
    val toolbar: Toolbar,
    val loader: ProgressBar,
    val errorView: ErrorView,
    val invoiceDetailsContent: View,
    val invoiceDetailsTitle: TextView,
    val invoiceDetailsStatus: UIKitTag,
    val invoiceDetailsMessage: TextView,
    val invoiceDetailsFieldsContent: LinearLayout,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): InvoiceDetailsBinding =
            bind(inflater.inflate(R.layout.invoice_details, parent, attachToParent))

        /**
         * The first two arguments are the same view, stored as both the root and
         * invoiceDetailsRoot. The second is accepted as a FrameLayout only through Kotlin's smart
         * cast after "root as FrameLayout".
         */
        @JvmStatic
        fun bind(root: View): InvoiceDetailsBinding = InvoiceDetailsBinding(
            root as FrameLayout,
            root,
            root.findViewById(R.id.toolbar),
            root.findViewById(R.id.loader),
            root.findViewById(R.id.error_view),
            root.findViewById(R.id.invoice_details_content),
            root.findViewById(R.id.invoice_details_title),
            root.findViewById(R.id.invoice_details_status),
            root.findViewById(R.id.invoice_details_message),
            root.findViewById(R.id.invoice_details_fields_content),
        )
    }
}
