/*
 * Binds the zone picker layout: a toolbar, a RecyclerView, a FrameLayout progress container and an
 * ErrorView. inflate delegates to bind, which casts the top view to LinearLayout and finds the
 * four children by id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.jalravo.driverapp.feature.zonepicker.R
import com.jalravo.driverapp.ui.widget.ErrorView

/** View binding of res/layout/zone_picker.xml, written as the view-binding generator would. */
internal class ZonePickerBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val recyclerView: RecyclerView,
    val progressContainer: FrameLayout,
    val errorView: ErrorView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ZonePickerBinding =
            bind(inflater.inflate(R.layout.zone_picker, parent, attachToParent))

        /**
         * progressContainer is bound as the FrameLayout container itself. Any widget inside it has
         * no field, so callers reach such a widget only through this container.
         */
        @JvmStatic
        fun bind(root: View): ZonePickerBinding = ZonePickerBinding(
            root as LinearLayout,
            root.findViewById(R.id.toolbar),
            root.findViewById(R.id.recycler_view),
            root.findViewById(R.id.progress_container),
            root.findViewById(R.id.error_view),
        )
    }
}
