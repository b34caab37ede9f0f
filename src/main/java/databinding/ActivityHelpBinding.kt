/*
 * Holds the help screen's views. inflate() inflates the layout and gives the result to bind(),
 * which casts it to the LinearLayout root and finds the toolbar and support button by id. Both
 * stay fixed for the one tree the binding was built from.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.jalravo.driverapp.feature.help.R

/** View binding of res/layout/activity_help.xml, written as the view-binding generator would. */
internal class ActivityHelpBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val supportButton: Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ActivityHelpBinding =
            bind(inflater.inflate(R.layout.activity_help, parent, attachToParent))

        /**
         * A root of any other type makes the cast throw ClassCastException.
         */
        @JvmStatic
        fun bind(root: View): ActivityHelpBinding = ActivityHelpBinding(
            root as LinearLayout,
            root.findViewById(R.id.toolbar),
            root.findViewById(R.id.support_button),
        )
    }
}
