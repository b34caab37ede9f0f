/*
 * Renders a list of action rows as Compose content inside the holder's own item view. Each bind
 * replaces the whole composition with a themed, padded, rounded surface that stacks one DefaultRow
 * per action, in list order.
 */
package app.home.list

import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import app.homefeed.items.HomeFeedItem2 as HomeFeedItem
import app.ui.DefaultRow
import app.ui.adapter.BaseViewHolder
import ui.kit.theme.ThemeAccessors
import ui.kit.theme.ProvideUiKitTheme

internal class ComposeRowViewHolder(
    private val parent: ViewGroup,
    private val composeView: ComposeView = ComposeView(parent.context)
) : BaseViewHolder<HomeFeedItem.HomeFeedActions>(composeView) {

    override fun bind(item: HomeFeedItem.HomeFeedActions, payloads: List<Any>) {
        super.bind(item, payloads)
        composeView.setContent {
            ProvideUiKitTheme {
                Surface(
                    modifier = Modifier
                        .padding(horizontal = ThemeAccessors.uiKitDimensions.medium)
                        .padding(vertical = ThemeAccessors.uiKitDimensions.small),
                    shape = RoundedCornerShape(8.dp)
                ) {
                    Column {
                        // An empty actions list still draws the padded surface, only with no rows
                        // inside.
                        item.actions.forEach {
                            DefaultRow(state = it)
                        }
                    }
                }
            }
        }
    }
}
