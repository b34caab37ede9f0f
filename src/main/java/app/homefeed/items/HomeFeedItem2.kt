/*
 * Defines the closed set of rows the home feed list can hold. Each row works with adapter diffing,
 * as a diff item and as a value matcher. Spacer and Separator are stateless singletons; the other
 * variants carry their row data.
 */
package app.homefeed.items

import app.ui.UiKitDefaultRowState
import app.ui.adapter.Diffable
import kotlinx.collections.immutable.ImmutableList
import com.jalravo.driverapp.model.AcceptanceRate
import com.jalravo.driverapp.model.StringSpecification
import diff.DiffItem
import matcher.ValueMatcher

sealed interface HomeFeedItem2 : Diffable<HomeFeedItem2>, DiffItem {

    /**
     * Being an object, every Spacer is the same instance, so any two Spacers compare equal.
     */
    object Spacer : HomeFeedItem2, ValueMatcher<HomeFeedItem2>

    object Separator : HomeFeedItem2, ValueMatcher<HomeFeedItem2>

    /**
     * Holds the surge submenu entries, which apply their own diff rules.
     */
    data class SurgesItem(val items: List<HomeFeedSubmenu>) : HomeFeedItem2, ValueMatcher<HomeFeedItem2>

    data class PlannerItem(
        val title: StringSpecification,
        val subtitle: StringSpecification,
    ) : HomeFeedItem2, ValueMatcher<HomeFeedItem2>

    data class AcceptanceRateItem(
        val acceptanceRate: AcceptanceRate,
    ) : HomeFeedItem2, ValueMatcher<HomeFeedItem2>

    /**
     * HomeFeedCreatePasskey, HomeFeedSurvey and HomeFeedActions all report the default row id, so
     * view type alone cannot tell them apart.
     */
    data class HomeFeedCreatePasskey(
        val row: UiKitDefaultRowState,
    ) : HomeFeedItem2, ValueMatcher<HomeFeedItem2> {
        companion object {
            @JvmField
            val viewType = UiKitDefaultRowState.DEFAULT_ID
        }
    }

    data class HomeFeedSurvey(
        val row: UiKitDefaultRowState,
    ) : HomeFeedItem2, ValueMatcher<HomeFeedItem2> {
        companion object {
            @JvmField
            val viewType = UiKitDefaultRowState.DEFAULT_ID
        }
    }

    data class HomeFeedActions(val actions: ImmutableList<UiKitDefaultRowState>) :
        HomeFeedItem2, ValueMatcher<HomeFeedItem2> {
        companion object {
            @JvmField
            val viewType = UiKitDefaultRowState.DEFAULT_ID
        }
    }
}
