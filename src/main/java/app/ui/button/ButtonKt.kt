/*
 * Offers a Context extension and a plain function, named buildButtonFor for Java callers, that
 * configure a ButtonBuilder and return its built fragment.
 */
package app.ui.button

import android.content.Context

fun Context.buildButton(func: ButtonBuilder.() -> Unit): UiKitDialogFragment =
    ButtonBuilder(this).apply(func).build()

@JvmName("buildButtonFor")
fun buildButton(context: Context, func: ButtonBuilder.() -> Unit): UiKitDialogFragment = context.buildButton(func)
