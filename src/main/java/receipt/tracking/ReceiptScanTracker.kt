package receipt.tracking

import app.analytics.AnalyticsTracker
import app.scan.listener.ScanEventListener
import rider.pickup.PickupScanApi

/**
 * Each callback sends exactly one analytics event. The recorded name is the string passed here,
 * not the callback name, so renaming a callback leaves the reported event unchanged.
 */
class ReceiptScanTracker(private val trackingHelper: AnalyticsTracker) : ScanEventListener {

    override fun onScanAborted() = trackingHelper.trackDefaultEvent("Open Camera")

    override fun onScanStarted(scanType: PickupScanApi.ScanCollectionType) {
        // Callbacks that receive a scan type attach its key as source. Callbacks without one send
        // the bare event with no properties.
        trackingHelper.trackDefaultEvent("Receipt Photo Upload Attempted", trackingHelper.eventProperties.apply {
            source = scanType.key
        })
    }

    override fun onScanFailed(reason: String, scanType: PickupScanApi.ScanCollectionType) {
        trackingHelper.trackDefaultEvent("Receipt Photo Upload Failed", trackingHelper.eventProperties.apply {
            // The reason string is sent as-is as the error property.
            error = reason
            source = scanType.key
        })
    }

    override fun onScanCompleted(scanType: PickupScanApi.ScanCollectionType) {
        trackingHelper.trackDefaultEvent("Receipt Photo Upload Number Of Attempts Exceeded", trackingHelper.eventProperties.apply {
            source = scanType.key
        })
    }

    override fun onScanRetried(scanType: PickupScanApi.ScanCollectionType) {
        trackingHelper.trackDefaultEvent("Receipt Photo Uploaded", trackingHelper.eventProperties.apply {
            source = scanType.key
        })
    }

    override fun onScanPrepared() = trackingHelper.trackDefaultEvent("Receipt Scan Successful")

    override fun onScanDismissed() = trackingHelper.trackDefaultEvent("Receipt Photo Upload Worker Started")

    override fun onScanStopped() = trackingHelper.trackDefaultEvent("Take Receipt Photo")

    override fun onScanPaused() = trackingHelper.trackDefaultEvent("Receipt Scanning Collected Order")

    override fun onScanResumed(scanType: PickupScanApi.ScanCollectionType) {
        trackingHelper.trackDefaultEvent("Receipt Photo Upload Succeeded", trackingHelper.eventProperties.apply {
            source = scanType.key
        })
    }

    override fun onScanFinished() = trackingHelper.trackDefaultEvent("Cant Scan Receipt")

    override fun onScanCleared() = trackingHelper.trackDefaultEvent("Receipt Scan Unsuccessful")

}
