/*
 * Declares a constant id of -1, which Java callers see as a static field of class ZoneKt.
 */
@file:JvmName("ZoneKt")

package com.jalravo.driverapp.model

const val ZONE_UNKNOWN_ID: Long = -1
