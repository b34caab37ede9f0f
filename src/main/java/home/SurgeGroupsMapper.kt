package home

import app.util.DateTimeHelper
import com.jalravo.driverapp.model.HomeFeedItem.SurgeGroupsItem
import com.jalravo.driverapp.model.SurgeGroup
import com.jalravo.driverapp.v2.api.model.ApiHomeFeedItem
import driver.storage.RiderInfoStore

internal class SurgeGroupsMapper constructor(
	private val dateTimeUtils: DateTimeHelper,
	private val riderInfo: RiderInfoStore,
) {
	fun mapSurgeGroups(surgeGroups: ApiHomeFeedItem.SurgeGroups): SurgeGroupsItem {
		// The error flag wins over any data, so a response carrying both still maps to Error.
		if (surgeGroups.hasError) {
			return SurgeGroupsItem.Error
		} else {
			// A response with no error flag but null data is also treated as Error.
			val responseData = surgeGroups.data ?: return SurgeGroupsItem.Error
			// Groups with no surges are dropped. If none are left, the result is still Data with
			// an empty list, not Error.
			val surgeGroupsWithSurges = responseData.surgeGroups.filter { it.surges.isNotEmpty() }
			return SurgeGroupsItem.Data(
				surgeGroups = surgeGroupsWithSurges.map {
					// Times are parsed in the rider's zone timezone, and the raw strings are kept
					// alongside. Campaign DRNs are merged across all of the group's surges.
					SurgeGroup(
						startTime = dateTimeUtils.parseZonedInZone(it.timeSlot.start, riderInfo.zone.timezone),
						startTimeString = it.timeSlot.start,
						endTime = dateTimeUtils.parseZonedInZone(it.timeSlot.end, riderInfo.zone.timezone),
						endTimeString = it.timeSlot.end,
						surgeGroupType = it.surgeGroupType,
						amountRange = SurgeGroup.AmountRange(it.amountRange.min, it.amountRange.max),
						campaignDrns = it.surges.flatMap { it.campaignDrns },
						summary = it.summary,
						surges = it.surges.map { SurgeGroup.Surge(it.zoneCode, it.feeBoost.value) }
					)
				}
			)
		}
	}
}
