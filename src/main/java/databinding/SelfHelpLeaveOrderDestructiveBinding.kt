/*
 * Binds the destructive variant of the leave-order layout: a toolbar, the note2 text, a free-text
 * input and the mark-as-delivered button. inflate delegates to bind, which casts the top view to
 * LinearLayout and finds each child by id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.jalravo.common.ui.UiKitButton
import com.jalravo.driverapp.feature.selfhelp.R

/** View binding of res/layout/self_help_leave_order_destructive.xml, written as the view-binding generator would. */
internal class SelfHelpLeaveOrderDestructiveBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val note2: TextView,
    val noteInput: EditText,
    val markAsDeliveredBtn: UiKitButton,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): SelfHelpLeaveOrderDestructiveBinding =
            bind(inflater.inflate(R.layout.self_help_leave_order_destructive, parent, attachToParent))

        /**
         * Compared with SelfHelpLeaveOrderBinding, this binding replaces the location RadioGroup
         * with note2 and noteInput. It keeps the same mark_as_delivered_btn id and the same
         * markAsDeliveredBtn field type.
         */
        @JvmStatic
        fun bind(root: View): SelfHelpLeaveOrderDestructiveBinding = SelfHelpLeaveOrderDestructiveBinding(
            root as LinearLayout,
            root.findViewById(R.id.toolbar),
            root.findViewById(R.id.note2),
            root.findViewById(R.id.note_input),
            root.findViewById(R.id.mark_as_delivered_btn),
        )
    }
}
