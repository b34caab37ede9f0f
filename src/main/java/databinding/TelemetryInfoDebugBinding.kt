/*
 * Binds the telemetry debug layout: a toolbar, a delete-all button and a RecyclerView. Unlike most
 * bindings here, this class is public rather than internal, so code outside this module can
 * inflate or bind it.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.jalravo.driverapp.feature.telemetry.R

/** View binding of res/layout/telemetry_info_debug.xml, written as the view-binding generator would. */
class TelemetryInfoDebugBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val deleteAllButton: Button,
    val recyclerView: RecyclerView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): TelemetryInfoDebugBinding =
            bind(inflater.inflate(R.layout.telemetry_info_debug, parent, attachToParent))

        /**
         * The cast requires the layout's top element to be a LinearLayout; any other root type
         * throws ClassCastException here.
         */
        @JvmStatic
        fun bind(root: View): TelemetryInfoDebugBinding = TelemetryInfoDebugBinding(
            root as LinearLayout,
            root.findViewById(R.id.toolbar),
            root.findViewById(R.id.delete_all_button),
            root.findViewById(R.id.recycler_view),
        )
    }
}
