package app.mvi

import androidx.lifecycle.SavedStateHandle

/**
 * The route argument [parameterKey] of the screen's destination, as navigation hands it to the
 * view model. A screen opened without it fails here, naming the argument.
 */
fun SavedStateHandle.getSavedString(parameterKey: String): String =
    checkNotNull(get<Any>(parameterKey)) { "Missing route argument $parameterKey" }.toString()
