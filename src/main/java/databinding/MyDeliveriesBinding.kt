/*
 * Inflates the my-deliveries layout and keeps typed references to its toolbar, loading indicator,
 * web view, error views and retry button. Unlike the bindings that have a bind method, the lookups
 * happen only inside inflate, so a view tree inflated elsewhere can't be wrapped.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.jalravo.driverapp.feature.mydeliveries.R

/** View binding of res/layout/my_deliveries.xml, written as the view-binding generator would. */
internal class MyDeliveriesBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val loadingIndicator: ProgressBar,
    val webView: WebView,
    val errorView: View,
    val errorMessage: TextView,
    val retryButton: Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Passes null as parent, so the top element gets no LayoutParams from a container; it
         * receives them only when the caller adds getRoot to one.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): MyDeliveriesBinding {
            val root = inflater.inflate(R.layout.my_deliveries, null, false)
            return MyDeliveriesBinding(
                root as LinearLayout,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.loading_indicator),
                root.findViewById(R.id.web_view),
                root.findViewById(R.id.error_view),
                root.findViewById(R.id.error_message),
                root.findViewById(R.id.retry_button),
            )
        }
    }
}
