package ui.text

import runtime.State

internal interface EmojiStatusSource {
    /**
     * Whether emoji support is available, exposed as state that readers can observe.
     */
    val status: State<Boolean>
}
