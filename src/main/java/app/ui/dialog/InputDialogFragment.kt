/*
 * Shows a dialog with one text field whose title, optional subtitle, hint and length limit come
 * from the argument bundle that show() builds. When the positive button is pressed, the trimmed
 * input goes to a callback. show() puts the values into the bundle and sets the callback directly
 * on the new instance before showing it. Both buttons dismiss the dialog, and a tap outside it
 * cancels the dialog as well.
 */
package app.ui.dialog

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.util.viewBindingInflater
import app.ui.binding.DialogInputBinding

class InputDialogFragment : AppCompatDialogFragment() {
    private val binding by viewBindingInflater<DialogInputBinding>(DialogInputBinding::inflate)
    /**
     * Only show() sets this; a fragment recreated by the fragment manager leaves it unset.
     */
    private lateinit var callback: (String) -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A window feature has to be requested before the dialog gets its content, so it is set
        // here while the view is being created.
        requireDialog().requestWindowFeature(Window.FEATURE_NO_TITLE)
        requireDialog().setCanceledOnTouchOutside(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Records whether the arguments block ran, so the header views can be hidden when there
        // are no arguments.
        var hasArguments = false
        arguments?.let { bundle ->
            hasArguments = true
            binding.title.text = bundle.getString(BUNDLE_KEY_POPUP_DATA)

            // A null subtitle, which show() allows, hides the subtitle view instead of showing
            // empty text.
            bundle.getString(BUNDLE_KEY_SUBTITLE)?.let {
                binding.subtitle.text = it
            } ?: kotlin.run {
                binding.subtitle.visibility = View.GONE
            }

            binding.input.hint = bundle.getString(BUNDLE_KEY_HINT)

            // getInt returns 0 when the key is missing. Only a positive value adds a filter: 20
            // caps input at 20 characters, while 0 or -1 leaves the length unlimited.
            val maxLength = bundle.getInt(BUNDLE_KEY_INPUT_MAX_LENGTH)
            if (maxLength > 0) {
                binding.input.filters = arrayOf(
                    InputFilter.LengthFilter(maxLength)
                )
            }
        }

        if (hasArguments.not()) {
            binding.title.visibility = View.GONE
            binding.subtitle.visibility = View.GONE
        }

        binding.negativeButton.setOnClickListener { dismiss() }
        binding.positiveButton.setOnClickListener {
            // After the fragment is recreated, the callback is unset, so this check skips it and
            // the button only dismisses. Input is trimmed, so "  abc " is delivered as "abc".
            if (::callback.isInitialized) callback.invoke(
                binding.input.text.toString().trim()
            )
            dismiss()
        }
        isCancelable = true
    }

    companion object {
        private const val BUNDLE_KEY_POPUP_DATA = "BUNDLE_KEY_POPUP_DATA"
        private const val BUNDLE_KEY_SUBTITLE = "BUNDLE_KEY_SUBTITLE"
        private const val BUNDLE_KEY_HINT = "BUNDLE_KEY_HINT"
        private const val BUNDLE_KEY_INPUT_MAX_LENGTH = "BUNDLE_KEY_INPUT_MAX_LENGTH"
        fun show(
            title: String,
            subtitle: String?,
            hint: String?,
            maxLength: Int,
            fm: FragmentManager,
            callback: (String) -> Unit
        ) {
            val newFragment =
                InputDialogFragment()
            newFragment.arguments = bundleOf(
                BUNDLE_KEY_POPUP_DATA to title,
                BUNDLE_KEY_SUBTITLE to subtitle,
                BUNDLE_KEY_HINT to hint,
                BUNDLE_KEY_INPUT_MAX_LENGTH to maxLength,
            )
            // The callback is a plain field rather than a bundle entry, so it exists only on this
            // instance.
            newFragment.callback = callback
            newFragment.show(fm, null)
        }
    }
}
