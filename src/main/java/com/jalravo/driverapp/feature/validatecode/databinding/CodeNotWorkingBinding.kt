/*
 * Inflates or wraps the code-not-working layout and exposes its toolbar, progress bar and two
 * action buttons as typed fields.
 */
package com.jalravo.driverapp.feature.validatecode.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.jalravo.driverapp.feature.validatecode.R
import com.jalravo.driverapp.ui.widget.ActionButton

/** View binding of res/layout/code_not_working.xml, written as the view-binding generator would. */
class CodeNotWorkingBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: MaterialToolbar,
    val loading: ProgressBar,
    val giveOrderToCustomerButton: ActionButton,
    val contactSupportButton: ActionButton,
) : ViewBinding {

    /**
     * Returns the layout's LinearLayout root, the view to pass to setContentView.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): CodeNotWorkingBinding =
            bind(inflater.inflate(R.layout.code_not_working, parent, attachToParent))

        /**
         * The root must be a LinearLayout or the cast throws; each child is looked up by its id
         * under that root.
         */
        @JvmStatic
        fun bind(root: View): CodeNotWorkingBinding = CodeNotWorkingBinding(
            root as LinearLayout,
            root.findViewById(R.id.toolbar),
            root.findViewById(R.id.loading),
            root.findViewById(R.id.give_order_to_customer_button),
            root.findViewById(R.id.contact_support_button),
        )
    }
}
