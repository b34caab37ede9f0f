/*
 * Contract for anything exposing emoji readiness as an observable boolean State.
 */
package ui.text

import androidx.compose.runtime.State

internal interface EmojiStatusSource {
    val status: State<Boolean>
}
