/*
 * Holds the calendar sync screen's views. inflate() inflates the layout and hands the inflater's
 * result to bind(), which casts it to the ConstraintLayout root and finds each view by id once.
 * The header Group is bound like any other view. As a ConstraintLayout helper, it sets the
 * visibility of the views it references and does not contain them.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.jalravo.driverapp.feature.calendarsync.R
import com.jalravo.driverapp.ui.widget.ErrorView

/** View binding of res/layout/activity_calendar_sync.xml, written as the view-binding generator would. */
internal class ActivityCalendarSyncBinding private constructor(
    private val rootView: ConstraintLayout,
    val toolbar: Toolbar,
    val enableSwitch: SwitchCompat,
    val headerGroup: Group,
    val calendarList: RecyclerView,
    val loader: ProgressBar,
    val errorView: ErrorView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ActivityCalendarSyncBinding =
            bind(inflater.inflate(R.layout.activity_calendar_sync, parent, attachToParent))

        /**
         * The root must be a ConstraintLayout or the cast throws. Views are looked up under that
         * root only, so views outside it can't be bound.
         */
        @JvmStatic
        fun bind(root: View): ActivityCalendarSyncBinding = ActivityCalendarSyncBinding(
            root as ConstraintLayout,
            root.findViewById(R.id.toolbar),
            root.findViewById(R.id.enable_switch),
            root.findViewById(R.id.header_group),
            root.findViewById(R.id.calendar_list),
            root.findViewById(R.id.loader),
            root.findViewById(R.id.error_view),
        )
    }
}
