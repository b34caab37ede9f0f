/*
 * Single access point for emoji readiness; reads forward to the delegate field, an
 * EmojiStatusProvider initially.
 */
package ui.text

import androidx.compose.runtime.State

internal object EmojiStatusDelegate : EmojiStatusSource {
    private var delegate: EmojiStatusSource = EmojiStatusProvider()

    override val status: State<Boolean>
        get() = delegate.status
}
