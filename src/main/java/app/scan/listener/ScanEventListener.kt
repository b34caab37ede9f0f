/*
 * Declares callbacks for stages of a scan: preparation, start, pause, resume, stop, finish,
 * completion, failure, abort, retry, clearing and dismissal. Several carry the ScanCollectionType,
 * and failure also carries a reason text.
 */
package app.scan.listener

import rider.pickup.PickupScanApi.ScanCollectionType

interface ScanEventListener {
    fun onScanPrepared()

    fun onScanStarted(scanType: ScanCollectionType)
    fun onScanStopped()
    fun onScanPaused()

    fun onScanResumed(scanType: ScanCollectionType)

    fun onScanFinished()

    fun onScanFailed(reason: String, scanType: ScanCollectionType)

    fun onScanAborted()

    fun onScanCompleted(scanType: ScanCollectionType)

    fun onScanCleared()

    fun onScanRetried(scanType: ScanCollectionType)

    fun onScanDismissed()
}
