/*
 * Defines a builder contract for a dialog with message, title, icon, cancelability and two button
 * slots, each set from a string resource or literal text.
 */
package app.util

import android.content.DialogInterface
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The out variance lets a builder of a specific dialog type be used where
 * DialogBuilder<DialogInterface> is expected; button callbacks receive the dialog as
 * DialogInterface.
 */
interface DialogBuilder<out D : DialogInterface> {
    val dialog: D
    fun setMessage(text: CharSequence)
    fun setMessageResource(@StringRes textResource: Int)
    fun setTitle(text: CharSequence)
    fun setButtonWithResource(@StringRes buttonTextResource: Int, onClicked: (DialogInterface) -> Unit)
    fun setButtonWithText(buttonText: String, onClicked: (DialogInterface) -> Unit)
    fun setSecondButtonWithResource(@StringRes buttonTextResource: Int, onClicked: (DialogInterface) -> Unit)
    fun setSecondButtonWithText(buttonText: String, onClicked: (DialogInterface) -> Unit)
    fun setIconResource(@DrawableRes iconResource: Int)
    fun setCancelable(cancelable: Boolean)
}
