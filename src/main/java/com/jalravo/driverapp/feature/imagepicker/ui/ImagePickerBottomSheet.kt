/*
 * Shows a titled bottom sheet whose buttons come from the ImagePickerDialogData stored in its
 * arguments, and forwards the chosen action types to the host. newInstance stores the data under
 * "args", onViewCreated reads it back, and bindData rebuilds the button column from it. The
 * listener is set in onAttach and cleared in onDetach, so clicks or dismissals outside that window
 * report nothing. Any dismissal of the dialog reports DISMISS after the superclass has handled it.
 */
package com.jalravo.driverapp.feature.imagepicker.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.imagepicker.binding.ImagePickerSheetBinding as ImagePickerBottomSheetDialogFragmentBinding
import app.ui.extensions.setOnDebouncedClickListener
import app.util.inflateView
import app.util.viewBindingInflater
import com.jalravo.common.ui.UiKitButton
import com.jalravo.driverapp.feature.imagepicker.R

/**
 * Bottom sheet listing one button per action, in list order. Every choice, including dismissal, is
 * reported to the host's ImagePickerView.
 */
class ImagePickerBottomSheet : ImagePickerBaseFragment() {

    private val binding: ImagePickerBottomSheetDialogFragmentBinding by viewBindingInflater(BindingInflater)

    private var listener: ImagePickerView? = null

    companion object {
        /**
         * The "args" key must match the key read in onViewCreated.
         */
        fun newInstance(args: ImagePickerDialogData): ImagePickerBottomSheet {
            return ImagePickerBottomSheet().also {
                it.arguments = Bundle().apply { putParcelable("args", args) }
            }
        }
    }

    private fun addActionButton(container: ViewGroup, action: ImagePickerDialogData.ButtonAction) {
        // Each button is inflated on its own and then appended, so buttons appear in list order.
        // The cast fails if the layout's root is not a UiKitButton.
        val button = container.inflateView(R.layout.layout_ui_kit_button) as UiKitButton
        button.setType(action.buttonType.toUiKitButtonType())
        // Each button is set to non-destructive, not loading and enabled, whatever the layout's
        // defaults are.
        button.setDestructive(false)
        button.setLoading(false)
        button.isEnabled = true
        button.text = action.title
        button.setOnDebouncedClickListener { onActionClicked(action, button) }
        container.addView(button)
    }

    private fun onActionClicked(action: ImagePickerDialogData.ButtonAction, button: UiKitButton) {
        listener?.onAction(action.actionType)
    }

    /**
     * The when has one branch for each of the two button types, so a new type needs its own
     * mapping here.
     */
    private fun ImagePickerDialogData.ButtonType.toUiKitButtonType(): UiKitButton.ButtonType {
        return when (this) {
            ImagePickerDialogData.ButtonType.PRIMARY -> UiKitButton.ButtonType.PRIMARY
            ImagePickerDialogData.ButtonType.SECONDARY -> UiKitButton.ButtonType.SECONDARY
        }
    }

    private fun bindData(args: ImagePickerDialogData) {
        binding.titleView.text = args.title
        // Clearing the container first stops the buttons from doubling when the view is bound
        // again.
        binding.actionsLayout.removeAllViews()
        for (action in args.actions) {
            addActionButton(binding.actionsLayout, action)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement ImagePickerView, or attaching fails with a cast exception.
        listener = host as ImagePickerView
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onAction(ImagePickerDialogData.DialogActionType.DISMISS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args =
            requireArguments().get("args") as ImagePickerDialogData
        bindData(args)
    }
}
