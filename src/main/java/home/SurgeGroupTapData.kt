/*
 * Carries the details of a tapped surge group: its time window as strings, group type, amount
 * range and campaign identifiers.
 */
package home

import com.jalravo.driverapp.api.model.AmountRange

data class SurgeGroupTapData(val startsAt: String,
                             val endsAt: String,
                             val surgeGroupType: String,
                             val amountRange: AmountRange,
                             val campaignDrns: List<String>)
