/*
 * Event name constants for profile tracking, compiled into a class named
 * ApiProfileTrackingRequestKt.
 */
@file:JvmName("ApiProfileTrackingRequestKt")

package com.jalravo.driverapp.api.model.request

const val EVENT_PROFILE_VIEWED = "profile_viewed"

const val EVENT_PROFILE_CHECK_DETAIL_DIALOG_YES = "check_details_dialog_yes"

const val EVENT_PROFILE_CHECK_DETAIL_DIALOG_NO = "check_details_dialog_no"
