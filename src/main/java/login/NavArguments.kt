package login

import androidx.lifecycle.SavedStateHandle

/**
 * The string argument [key] of the screen's route; a route without it is a programming error.
 */
fun requireStringArgument(savedStateHandle: SavedStateHandle, key: String): String =
    requireNotNull(savedStateHandle.get<String>(key)) { "Missing navigation argument $key" }
