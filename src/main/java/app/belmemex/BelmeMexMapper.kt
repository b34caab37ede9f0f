/*
 * Converts an ApiBelmeMexFeed response into the BelmeMexFeed domain model through the
 * BelmeMexFeedMapper interface. map builds the result in one pass: header and footer shrink to
 * their titles, and the optional banner has its icon enum turned into a drawable resource by
 * bannerIconRes. The body keeps its paging numbers while mapDocuments copies the items.
 */
package app.belmemex

import app.fenvenix.BelmeMexFeed
import app.tax.documents.BelmeMexMapper as BelmeMexFeedMapper
import com.jalravo.driverapp.feature.earnings.R
import com.jalravo.driverapp.v2.api.model.ApiBelmeMexFeed

class BelmeMexMapper : BelmeMexFeedMapper {
    /**
     * Copies each API item field for field into a Document, keeping its order; an empty items list
     * yields an empty documents list.
     */
    private fun mapDocuments(belmeMex: ApiBelmeMexFeed.Body.BelmeMex): List<BelmeMexFeed.Document> {
        return belmeMex.items
            .map { document ->
                BelmeMexFeed.Document(
                    drnId = document.drnId,
                    title = document.title,
                    subtitle = document.subtitle,
                    docUrl = document.docUrl,
                    format = document.format
                )
            }
    }

    /**
     * Only OrderHistory has a drawable, and every other icon value maps to null, so that banner is
     * built without an icon.
     */
    private fun bannerIconRes(icon: ApiBelmeMexFeed.Banner.Icon): Int? = when (icon) {
        ApiBelmeMexFeed.Banner.Icon.OrderHistory -> R.drawable.uikit_illustration_badge_order_history
        else -> null
    }

    override fun map(apiBelmeMexFeed: ApiBelmeMexFeed): BelmeMexFeed {
        return BelmeMexFeed(
            header = apiBelmeMexFeed.header?.title,
            footer = apiBelmeMexFeed.footer?.title,
            banner = apiBelmeMexFeed.banner?.let { apiBanner ->
                BelmeMexFeed.Banner(
                    title = apiBanner.title,
                    subtitle = apiBanner.subtitle,
                    icon = bannerIconRes(apiBanner.icon),
                    url = apiBanner.url
                )
            },
            body = apiBelmeMexFeed.body.belmeMex.let { belmeMex ->
                BelmeMexFeed.Body(
                    page = belmeMex.page,
                    perPage = belmeMex.perPage,
                    total = belmeMex.total,
                    documents = mapDocuments(belmeMex)
                )
            }
        )
    }
}
