package app.util

import android.content.Context
import android.content.DialogInterface

@Suppress("UNCHECKED_CAST")
fun Context.createAlertDialog(init: DialogBuilder<out DialogInterface>.() -> Unit): DialogBuilder<DialogInterface> {
    // Generics are erased, so this cast only checks for DialogBuilder at runtime.
    return AlertDialogHelper(this).apply(init) as DialogBuilder<DialogInterface>
}

/**
 * The same builder for callers that name this file's function through it.
 */
object DialogBuilders {
    fun createAlertDialog(
        context: Context,
        init: DialogBuilder<out DialogInterface>.() -> Unit
    ): DialogBuilder<DialogInterface> = context.createAlertDialog(init)
}
