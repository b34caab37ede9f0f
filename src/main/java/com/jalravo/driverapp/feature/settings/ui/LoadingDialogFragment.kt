/*
 * Shows a dialog that holds a loading layout and a line of text. The companion factories put the
 * text into the fragment arguments under "message", and onViewCreated reads it back into the
 * message view. Passing the text through arguments, not a field, keeps it when the system
 * recreates the fragment.
 */
package com.jalravo.driverapp.feature.settings.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import com.jalravo.driverapp.feature.settings.R

class LoadingDialogFragment : AppCompatDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_loading_with_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment was built without the factories, and a missing
        // "message" key leaves the text null.
        view.findViewById<TextView>(R.id.message).text = requireArguments().getString("message")
    }

    companion object {

        fun createLoadingDialog(context: Context): LoadingDialogFragment {
            val message = context.getString(R.string.logging_out)
            return createWithMessage(message)
        }

        fun createWithMessage(message: String): LoadingDialogFragment {
            return LoadingDialogFragment().apply {
                arguments = bundleOf("message" to message)
            }
        }
    }
}
