/*
 * Models the data part of a home feed response as one of four variants: a planner with surges and
 * rider slots, grouped surges, an acceptance rate summary, or nothing. Times, amounts and boost
 * values stay as raw strings, with any parsing left to the caller.
 */
package com.jalravo.driverapp.api.model

/**
 * Being sealed, its subclasses are fixed at compile time, so a when over it can be exhaustive.
 */
sealed class ApiHomeFeedData {

  data class Planner(
      val surges: List<PlannerSurge>,
      val rider_slots: List<RiderSlot>
  ): ApiHomeFeedData() {

    data class PlannerSurge(
        val message: String,
        val amount: String,
        val starts_at: String,
        val ends_at: String,
        val timezone: String,
        val zone_code: String
    )

    data class RiderSlot(
        val slot_id: Int,
        val zone_code: String,
        val starts_at: String,
        val duration: Int,
        val assigned: Boolean,
        val notified: Boolean,
        val auto_applied: Boolean,
        val availability: String,
        val timezone: String
    )
  }

  data class SurgeGroups(
      val surge_groups: List<SurgeGroup>
  ): ApiHomeFeedData() {

    data class SurgeGroup(
        val summary: String,
        val time_slot: ApiHomeFeedSurgeTimeSlot,
        val surges: List<Surge>
    )

    data class Surge(
        val zone_code: String,
        val zone_drn_id: String,
        val cluster_drn_id: String,
        val fee_boost: FeeBoost
    )

    data class FeeBoost(
        val type: String,
        val value: String
    )

    /**
     * This is a plain class, not a data class, so SurgeGroup equality compares time slots by
     * reference.
     */
    class ApiHomeFeedSurgeTimeSlot(
        val starts_at: String,
        val ends_at: String
    )
  }

  /**
   * The variant with no payload; as an object it has a single instance.
   */
  object Void: ApiHomeFeedData()

  /**
   * Every field is nullable, so readers must handle each one being absent.
   */
  data class AcceptanceRate(
      val title: String?,
      val message: String?,
      val statistics: List<ApiAcceptanceRateStatistics>?
  ): ApiHomeFeedData()
}
