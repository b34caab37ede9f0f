/*
 * Wraps one AlertDialog.Builder behind the DialogBuilder interface. Each setter forwards a title,
 * message, icon, cancelable flag or button to that builder, and reading dialog shows the finished
 * result.
 */
package app.util

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class AlertDialogHelper(
    val context: Context
) : DialogBuilder<AlertDialog> {
    /**
     * Every setter writes into this single builder, so a later call for the same field replaces an
     * earlier one.
     */
    private val dialogBuilder = AlertDialog.Builder(context)

    override fun setButtonWithText(buttonText: String, onClicked: (DialogInterface) -> Unit) {
        // The text variant fills the negative slot, and setSecondButtonWithResource writes that
        // same slot, so whichever of the two runs last keeps the button.
        dialogBuilder.setNegativeButton(buttonText) { di: DialogInterface, _: Int -> onClicked(di) }
    }

    override fun setMessage(value: CharSequence) {
        dialogBuilder.setMessage(value)
    }

    override fun setMessageResource(value: Int) {
        dialogBuilder.setMessage(value)
    }

    override fun setButtonWithResource(
        buttonTextResource: Int,
        onClicked: (DialogInterface) -> Unit
    ) {
        // The resource variant fills the positive slot, as does setSecondButtonWithText.
        dialogBuilder.setPositiveButton(buttonTextResource) { di: DialogInterface, _: Int ->
            onClicked(
                di
            )
        }
    }

    override fun setIconResource(value: Int) {
        dialogBuilder.setIcon(value)
    }

    override fun setSecondButtonWithResource(
        buttonTextResource: Int,
        onClicked: (DialogInterface) -> Unit
    ) {
        dialogBuilder.setNegativeButton(buttonTextResource) { di: DialogInterface, _: Int ->
            onClicked(
                di
            )
        }
    }

    override fun setCancelable(value: Boolean) {
        dialogBuilder.setCancelable(value)
    }

    override fun setSecondButtonWithText(buttonText: String, onClicked: (DialogInterface) -> Unit) {
        dialogBuilder.setPositiveButton(buttonText) { di: DialogInterface, _: Int -> onClicked(di) }
    }

    /**
     * Each read calls show(), which builds and displays a new dialog, so read this once, after
     * every setter has run.
     */
    override val dialog: AlertDialog
        get() {
            return dialogBuilder.show()
        }

    override fun setTitle(value: CharSequence) {
        dialogBuilder.setTitle(value)
    }
}
