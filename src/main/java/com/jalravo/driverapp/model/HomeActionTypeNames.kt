package com.jalravo.driverapp.model

/**
 * The name analytics reports for an action: the API type of a server-driven action, and the API's
 * RIDER_CHECKLIST for the checklist (see HomeFeedActionMapper).
 */
fun HomeActionType.getName(): String = when (this) {
    is HomeActionType.ApiDriven -> type.name
    HomeActionType.Checklist -> "RIDER_CHECKLIST"
    HomeActionType.Unknown -> "UNKNOWN"
}
