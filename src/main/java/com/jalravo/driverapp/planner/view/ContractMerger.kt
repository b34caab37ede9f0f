/*
 * Folds a sequence of contracts into one ContractGroup, widening it while each new contract shares
 * the zone and overlaps or touches its span. Surges pass through a SurgeTracker and reach the
 * group whenever the tracker refuses a merge. flushSummary hands over the last pending surge and
 * returns the summary, or null if no contract was ever accepted.
 */
package com.jalravo.driverapp.planner.view

import app.util.DateTimeHelper
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.planner.model.Contract

internal class ContractMerger(
  private val dateTimeUtils: DateTimeHelper,
  private val featureFlag: DevFlagStore,
  private val onContractTapped: () -> Unit
) {
  private var currentGroup: ContractGroup? = null
  private val surgeAccumulator: SurgeTracker = SurgeTracker()

  fun addContract(contract: Contract): Boolean {
    val contractEnd = contract.end

    currentGroup?.let {
      if (contract.zone != it.zone) {
        // different zone
        return false
      }

      // Touching boundaries pass: a contract starting exactly at the group's end is accepted,
      // since isAfter is strict.
      if (contract.start.isAfter(it.end) || it.start.isAfter(contractEnd)) {
        // dates not adjacent / overlapping
        return false
      }

      // extend the group to cover the contract
      if (contract.start.isBefore(it.start)) {
        it.start = contract.start
      }
      if (contractEnd.isAfter(it.end)) {
        it.end = contractEnd
      }

      // merge contracts
      it.duration = it.duration.plusSeconds(contract.durationInSeconds.toLong())
    } ?: run {
      currentGroup = ContractGroup(contract, onContractTapped)
    }

    contract.surges.forEach {
      // When mergeSurge rejects a surge, the surge built so far goes to the group and the tracker
      // restarts from the rejected one.
      if (!surgeAccumulator.mergeSurge(it)) {
        surgeAccumulator.getSurge()?.let { surge -> currentGroup?.addSurge(surge) }
        surgeAccumulator.reset()
        surgeAccumulator.mergeSurge(it)
      }
    }

    return true
  }

  fun flushSummary(): ContractUiModel? {
    surgeAccumulator.getSurge()?.let { currentGroup?.addSurge(it) }
    return currentGroup?.toSummary(dateTimeUtils, featureFlag)
  }
}
