/*
 * Shows a home-feed survey item inside a RecyclerView by hosting Compose in the view holder. Each
 * holder creates one ComposeView and replaces its content with a tagged row on every bind.
 */
package app.home.list

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.banner.TaggedRow
import app.homefeed.items.HomeFeedItem2
import app.ui.adapter.BaseViewHolder

class ComposeViewHolder(
    parent: ViewGroup,
    private val composeView: ComposeView = ComposeView(parent.context),
) : BaseViewHolder<HomeFeedItem2.HomeFeedSurvey>(composeView) {

    override fun bind(item: HomeFeedItem2.HomeFeedSurvey, payloads: List<Any>) {
        super.bind(item, payloads)

        // setContent swaps out the previous composition, so a recycled holder shows only the newly
        // bound survey row.
        composeView.setContent {
            TaggedRow(item.row, "ui_survey_button")
        }
    }
}
