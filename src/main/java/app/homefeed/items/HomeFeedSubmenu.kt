/*
 * Models surge submenu entries, either a time-slot item or a subheader. Each subclass decides on
 * its own when another entry is the same row and when the shown content matches.
 */
package app.homefeed.items

import app.ui.adapter.Diffable
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.sameAs
import diff.DiffItem
import diff.DiffItemPosition
import matcher.ValueMatcher

sealed class HomeFeedSubmenu : Diffable<HomeFeedSubmenu> {

    data class SurgeGroupItem(
        val startRaw: String,
        val endRaw: String,
        val times: StringSpecification,
        val info: String,
        val isLive: Boolean,
        val onClick: () -> Unit,
    ) : HomeFeedSubmenu(), ValueMatcher<HomeFeedSubmenu>, DiffItem {
        /**
         * Only times and info are compared, so a change limited to startRaw, endRaw, isLive or
         * onClick counts as unchanged content.
         */
        override fun hasSameContentAs(otherItem: HomeFeedSubmenu): Boolean =
            otherItem is SurgeGroupItem
                && times.sameAs(otherItem.times)
                && info == otherItem.info

        override fun isSameItem(
            otherItem: DiffItem,
            otherItemPosition: DiffItemPosition,
        ): Boolean =
            otherItem.let {
                // Matches any Subheader, and any other item positioned BELOW, so another
                // SurgeGroupItem at a non-BELOW position does not match.
                it is Subheader || otherItemPosition == DiffItemPosition.BELOW
            }
    }

    data class Subheader(
        val text: StringSpecification,
    ) : HomeFeedSubmenu(), ValueMatcher<HomeFeedSubmenu>, DiffItem {
        override fun hasSameContentAs(otherItem: HomeFeedSubmenu): Boolean =
            otherItem is Subheader
                && text.sameAs(otherItem.text)

        override fun isSameItem(
            otherItem: DiffItem,
            otherItemPosition: DiffItemPosition,
        ): Boolean = otherItem.let { it !is SurgeGroupItem || otherItemPosition == DiffItemPosition.BELOW }
    }
}
