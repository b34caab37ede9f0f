/*
 * Holds the typed views of the self-help topic details layout: a toolbar, a LinearLayout container
 * and a ComposeView that hosts Compose content inside this view-based screen. inflate creates the
 * tree and bind resolves each field by id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.jalravo.driverapp.feature.selfhelp.R

/** View binding of res/layout/self_help_topic_details.xml, written as the view-binding generator would. */
internal class SelfHelpTopicDetailsBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val container: LinearLayout,
    val welreViaFragment: ComposeView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): SelfHelpTopicDetailsBinding =
            bind(inflater.inflate(R.layout.self_help_topic_details, parent, attachToParent))

        /**
         * welreViaFragment is typed ComposeView, so the caller fills it through setContent rather
         * than by adding child views.
         */
        @JvmStatic
        fun bind(root: View): SelfHelpTopicDetailsBinding = SelfHelpTopicDetailsBinding(
            root as LinearLayout,
            root.findViewById(R.id.toolbar),
            root.findViewById(R.id.container),
            root.findViewById(R.id.welre_via_fragment),
        )
    }
}
