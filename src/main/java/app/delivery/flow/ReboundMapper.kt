/*
 * Copies a sync rebound into the app's Rebound model, converting the nested location, acceptance
 * terms and return-later terms through private extension functions. Only the acceptance items use
 * the IconResolver, to turn an icon key into a drawable.
 */
package app.delivery.flow

import com.jalravo.driverapp.api.syncv5.models.ApiReboundAcceptanceTcsAndCsItemV5
import com.jalravo.driverapp.api.syncv5.models.ApiReboundAcceptanceTcsAndCsV5
import com.jalravo.driverapp.api.syncv5.models.ApiReboundLocationV5
import com.jalravo.driverapp.api.syncv5.models.ApiReboundReturnLaterTcsAndCsV5
import com.jalravo.driverapp.api.syncv5.models.ApiReboundV5
import com.jalravo.driverapp.model.Rebound
import com.jalravo.driverapp.model.ReboundAcceptanceTsAndCs
import com.jalravo.driverapp.model.ReboundAcceptanceTsAndCsItem
import com.jalravo.driverapp.model.ReboundLocation
import com.jalravo.driverapp.model.ReboundReturnLaterTsAndCs
import com.jalravo.driverapp.evtania.R
import app.util.IconResolver

class ReboundMapper(
    private val icons: IconResolver
) {
    /**
     * Ids and fee pass through unchanged, while each nested part is converted by its own extension
     * below.
     */
    fun toRebound(api: ApiReboundV5): Rebound =
        Rebound(
            pickupDrnId = api.pickupDrnId,
            deliveryDrnId = api.deliveryDrnId,
            location = api.location.mapLocation(),
            fee = api.fee,
            acceptanceTsAndCs = api.acceptanceTsAndCs.mapAcceptanceTsAndCs(),
            returnLaterTsAndCs = api.returnLaterTsAndCs.mapReturnLaterTsAndCs()
        )

    private fun ApiReboundLocationV5.mapLocation() =
        ReboundLocation(
            address = address,
            name = name
        )

    /**
     * Keeps the order and count of the API item list, one mapped item per entry.
     */
    private fun ApiReboundAcceptanceTcsAndCsV5.mapAcceptanceTsAndCs() =
        ReboundAcceptanceTsAndCs(
            title = title,
            items =
            items.map { apiItem ->
                apiItem.mapAcceptanceTsAndCsItem()
            }
        )

    /**
     * When the resolver finds no drawable for the icon key, the default badge drawable is used, so
     * every item gets an icon.
     */
    private fun ApiReboundAcceptanceTcsAndCsItemV5.mapAcceptanceTsAndCsItem() =
        ReboundAcceptanceTsAndCsItem(
            icon = icons.getIllustrationBadgeIcon(icon) ?: R.drawable.uikit_illustration_badge_jalravo,
            header = header,
            description = description
        )

    /**
     * Title and content are copied without change.
     */
    private fun ApiReboundReturnLaterTcsAndCsV5.mapReturnLaterTsAndCs() =
        ReboundReturnLaterTsAndCs(
            title = title,
            content = content
        )
}
