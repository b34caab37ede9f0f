/*
 * Two collection states; the presenter logs change-due analytics when it gets CollectedStatus.
 */
package com.jalravo.driverapp.evtania.feature.evtania.collectcash

internal sealed class CollectionStatus {
    object PendingStatus : CollectionStatus()
    object CollectedStatus : CollectionStatus()
}
