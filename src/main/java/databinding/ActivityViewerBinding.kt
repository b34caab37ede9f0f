/*
 * Holds the viewer screen's views. inflate() inflates the layout and passes the result to bind(),
 * which casts it to the LinearLayout root and looks up each view by id once. The properties are
 * read-only, so a binding stays tied to the tree it was built from.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.jalravo.driverapp.support.R
import com.jalravo.driverapp.ui.widget.ErrorView

/** View binding of res/layout/activity_viewer.xml, written as the view-binding generator would. */
internal class ActivityViewerBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val recyclerView: RecyclerView,
    val loader: ProgressBar,
    val errorView: ErrorView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ActivityViewerBinding =
            bind(inflater.inflate(R.layout.activity_viewer, parent, attachToParent))

        /**
         * Throws ClassCastException when the view given is not a LinearLayout.
         */
        @JvmStatic
        fun bind(root: View): ActivityViewerBinding = ActivityViewerBinding(
            root as LinearLayout,
            root.findViewById(R.id.toolbar),
            root.findViewById(R.id.recycler_view),
            root.findViewById(R.id.loader),
            root.findViewById(R.id.error_view),
        )
    }
}
