/*
 * Converts an API surge-groups feed item into the app's surge groups item. It returns Error when
 * the response is flagged or carries no data. Groups without surges are dropped. For each
 * remaining group, the start and end are parsed in the rider's zone timezone, and the raw strings
 * are kept alongside.
 */
package home

import app.util.DateTimeHelper
import com.jalravo.driverapp.model.HomeFeedItem.SurgeGroupsItem
import com.jalravo.driverapp.model.SurgeGroup
import com.jalravo.driverapp.v2.api.model.ApiHomeFeedItem
import driver.storage.RiderInfoStore

class SurgeGroupsMapper constructor(
	private val dateTimeUtils: DateTimeHelper,
	private val riderInfo: RiderInfoStore,
) {
	fun mapSurgeGroups(surgeGroups: ApiHomeFeedItem.SurgeGroups): SurgeGroupsItem {
		if (surgeGroups.hasError) {
			return SurgeGroupsItem.Error
		} else {
			val responseData = surgeGroups.data ?: return SurgeGroupsItem.Error
			// If every group is filtered out, the result is still Data with an empty surge list,
			// not Error.
			val surgeGroupsWithSurges = responseData.surgeGroups.filter { it.surges.isNotEmpty() }
			return SurgeGroupsItem.Data(
				surges = surgeGroupsWithSurges.map {
					SurgeGroup(
						start = dateTimeUtils.parseZonedInZone(it.timeSlot.startsAt, riderInfo.zone.timezone),
						startRaw = it.timeSlot.startsAt,
						end = dateTimeUtils.parseZonedInZone(it.timeSlot.endsAt, riderInfo.zone.timezone),
						endRaw = it.timeSlot.endsAt,
						type = it.surgeGroupType,
						amountRange = SurgeGroup.AmountRange(it.amountRange.min, it.amountRange.max),
						campaignDrns = it.surges.flatMap { it.campaignDrns },
						info = it.summary,
						surges = it.surges.map { SurgeGroup.Surge(it.zoneCode, it.feeBoost.value) }
					)
				}
			)
		}
	}
}
