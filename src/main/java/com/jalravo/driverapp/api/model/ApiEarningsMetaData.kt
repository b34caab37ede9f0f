/*
 * Flat record of referenced earnings metadata, where each reference type fills only some fields,
 * so most of them are nullable.
 */
package com.jalravo.driverapp.api.model

/**
 * The lookups match entries by type and id together, so the same id may appear under different
 * types.
 */
data class ApiEarningsMetaData(
        val id: Long,
        val drn_id: String?,
        val type: String,
        val delivery_start_at: String?,
        val delivery_end_at: String?,
        val restaurant_name: String?,
        val challenge_starts_at: String?,
        val challenge_ends_at: String?,
        val effective_clock_in: String?,
        val effective_clock_out: String?,
        val current: Boolean,
        val name: String?,
        val currency_symbol: String?,
        val currency_code: String?,
        val timezone: String?,
        val code: String?,
        val currency_decimals: Int?
)
