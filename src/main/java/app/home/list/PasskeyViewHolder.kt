/*
 * Shows the passkey creation row as Compose content in the holder's own ComposeView, and sets that
 * content again on every bind.
 */
package app.home.list

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.banner.TaggedRow
import app.homefeed.items.HomeFeedItem2 as HomeFeedItem
import app.ui.adapter.BaseViewHolder

internal class PasskeyViewHolder(
    parent: ViewGroup,
    private val composeView: androidx.compose.ui.platform.ComposeView = ComposeView(parent.context)
) : BaseViewHolder<HomeFeedItem.HomeFeedCreatePasskey>(composeView) {

    override fun bind(item: HomeFeedItem.HomeFeedCreatePasskey, payloads: List<Any>) {
        super.bind(item, payloads)
        composeView.setContent {
            // The fixed test tag lets UI tests find the passkey creation button.
            TaggedRow(state = item.row, testTag = "ui_passkey_creation_button")
        }
    }
}
