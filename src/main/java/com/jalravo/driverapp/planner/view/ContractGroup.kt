/*
 * Holds one run of contracts in a single zone. Start, end and duration are mutable so a merger can
 * widen them, and surges are collected through addSurge. toSummary turns the group into a
 * ContractUiModel: it splits the duration into whole hours and leftover minutes and flags whether
 * any surge was attached.
 */
package com.jalravo.driverapp.planner.view

import app.util.DateTimeHelper
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.model.Surge
import com.jalravo.driverapp.planner.model.Contract
import java.time.Duration
import java.time.ZonedDateTime

internal class ContractGroup(contract: Contract, private val onContractTapped: () -> Unit) {
  var start: ZonedDateTime = contract.start
  var end: ZonedDateTime = contract.end
  val zone: String = contract.zone
  var duration: Duration = Duration.ofSeconds(contract.durationInSeconds.toLong())
  private val surges = mutableListOf<Surge>()

  fun addSurge(surge: Surge) {
    surges += surge
  }

  fun toSummary(dateTimeUtils: DateTimeHelper, featureFlag: DevFlagStore): ContractUiModel =
    duration.let {
      val hours = it.toHours()
      // For 5400 seconds, toHours gives 1 and the remaining 30 minutes become the minutes value;
      // leftover seconds are dropped.
      val minutes = it.minusHours(hours).toMinutes()
      ContractUiModel(
        start = start,
        end = end,
        startDisplay = dateTimeUtils.formatHourMinuteZoned(start),
        endDisplay = dateTimeUtils.formatHourMinuteZoned(end),
        zoneCode = zone,
        durationHours = hours,
        durationMinutes = minutes,
        containsSurge = surges.isNotEmpty(),
        readOnly = featureFlag.isFlag116(),
        onContractTapped = onContractTapped
      )
    }
}
