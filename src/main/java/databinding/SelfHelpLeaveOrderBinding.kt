/*
 * Gives typed access to the leave-order self-help screen: its toolbar, the RadioGroup holding the
 * location choices and the mark-as-delivered button. inflate builds the views from the layout
 * resource and delegates to bind, which also accepts a view tree inflated elsewhere.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.jalravo.common.ui.UiKitButton
import com.jalravo.driverapp.feature.selfhelp.R

/** View binding of res/layout/self_help_leave_order.xml, written as the view-binding generator would. */
internal class SelfHelpLeaveOrderBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val locationsContainer: RadioGroup,
    val markAsDeliveredBtn: UiKitButton,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): SelfHelpLeaveOrderBinding =
            bind(inflater.inflate(R.layout.self_help_leave_order, parent, attachToParent))

        /**
         * Only the RadioGroup itself is bound; the options inside it get no fields, so callers add
         * or find them through locationsContainer.
         */
        @JvmStatic
        fun bind(root: View): SelfHelpLeaveOrderBinding = SelfHelpLeaveOrderBinding(
            root as LinearLayout,
            root.findViewById(R.id.toolbar),
            root.findViewById(R.id.locations_container),
            root.findViewById(R.id.mark_as_delivered_btn),
        )
    }
}
