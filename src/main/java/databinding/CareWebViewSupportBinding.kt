/*
 * Holds the support web view screen's views, of which only the toolbar is bound. inflate()
 * inflates the layout and passes the result to bind(), which casts it to the LinearLayout root and
 * finds the toolbar by id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.jalravo.driverapp.support.R

/** View binding of res/layout/care_web_view_support.xml, written as the view-binding generator would. */
internal class CareWebViewSupportBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): CareWebViewSupportBinding =
            bind(inflater.inflate(R.layout.care_web_view_support, parent, attachToParent))

        /**
         * The root must be a LinearLayout, or the cast throws.
         */
        @JvmStatic
        fun bind(root: View): CareWebViewSupportBinding = CareWebViewSupportBinding(
            root as LinearLayout,
            root.findViewById(R.id.toolbar),
        )
    }
}
