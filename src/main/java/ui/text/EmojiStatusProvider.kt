/*
 * Reports emoji readiness as a Compose State<Boolean> and caches it once EmojiCompat is
 * configured. While unconfigured, reads return unsupportedStatus without caching, so a later read
 * can pick up configuration. If loading is still pending, callers get a mutable false state that
 * flips to true on init. Afterwards the cache holds a constant true, or unsupportedStatus on
 * failure.
 */
package ui.text

import androidx.emoji2.text.EmojiCompat
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * The default implementation of [EmojiStatusSource] that is used by the
 * [EmojiStatusDelegate] object.
 */
internal class EmojiStatusProvider : EmojiStatusSource {

    private var cachedStatus = if (EmojiCompat.isConfigured()) createStatus() else null

    override val status: State<Boolean>
        get() = when {
            // A cached state wins, including one swapped in later by the init callback.
            cachedStatus != null -> cachedStatus!!

            // Covers EmojiCompat being configured after this provider was constructed; the new
            // state is cached so registration happens once.
            EmojiCompat.isConfigured() -> createStatus().also { cachedStatus = it }

            else -> unsupportedStatus
        }

    private fun createStatus(): State<Boolean> =
        EmojiCompat.get().run {
            // Already loaded, so no observable state is needed; a constant true is returned.
            if (loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
                ConstantStatus(true)
            } else {
                mutableStateOf(false).also {
                    registerInitCallback(
                        object : EmojiCompat.InitCallback() {
                            // The mutable state already handed out stays false; only later reads
                            // see unsupportedStatus.
                            override fun onFailed(throwable: Throwable?) {
                                this@EmojiStatusProvider.cachedStatus = unsupportedStatus
                            }

                            // Flips the state handed out earlier so its observers see true, then
                            // caches a constant for later reads.
                            override fun onInitialized() {
                                it.value = true
                                this@EmojiStatusProvider.cachedStatus = ConstantStatus(true)
                            }
                        },
                    )
                }
            }
        }
}
