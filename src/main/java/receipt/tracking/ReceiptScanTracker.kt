/*
 * Reports receipt-scan events to analytics: each ScanEventListener callback sends one fixed event
 * name through trackEventDefaults. Callbacks that receive a scan type add its key as the source
 * property, and onScanFailed also adds the failure reason as error. Each event string is fixed per
 * callback, so editing one changes what is recorded under that event.
 */
package receipt.tracking

import app.analytics.AnalyticsTracker
import app.analytics.eventProperties
import app.scan.listener.ScanEventListener
import rider.pickup.PickupScanApi

class ReceiptScanTracker(private val trackingHelper: AnalyticsTracker) : ScanEventListener {

    /**
     * Callbacks without a scan type send only the event name, with no properties object passed.
     */
    override fun onScanAborted() = trackingHelper.trackEventDefaults("Open Camera")

    override fun onScanStarted(scanType: PickupScanApi.ScanCollectionType) {
        // Sets source on the object returned by eventProperties and passes that object along with
        // the event.
        trackingHelper.trackEventDefaults("Receipt Photo Upload Attempted", trackingHelper.eventProperties.apply {
            source = scanType.key
        })
    }

    /**
     * Records both the failure reason and the scan type key; it is the only callback here that
     * carries an error.
     */
    override fun onScanFailed(reason: String, scanType: PickupScanApi.ScanCollectionType) {
        trackingHelper.trackEventDefaults("Receipt Photo Upload Failed", trackingHelper.eventProperties.apply {
            error = reason
            source = scanType.key
        })
    }

    override fun onScanCompleted(scanType: PickupScanApi.ScanCollectionType) {
        trackingHelper.trackEventDefaults("Receipt Photo Upload Number Of Attempts Exceeded", trackingHelper.eventProperties.apply {
            source = scanType.key
        })
    }

    override fun onScanRetried(scanType: PickupScanApi.ScanCollectionType) {
        trackingHelper.trackEventDefaults("Receipt Photo Uploaded", trackingHelper.eventProperties.apply {
            source = scanType.key
        })
    }

    override fun onScanPrepared() = trackingHelper.trackEventDefaults("Receipt Scan Successful")

    override fun onScanDismissed() = trackingHelper.trackEventDefaults("Receipt Photo Upload Worker Started")

    override fun onScanStopped() = trackingHelper.trackEventDefaults("Take Receipt Photo")

    override fun onScanPaused() = trackingHelper.trackEventDefaults("Receipt Scanning Collected Order")

    override fun onScanResumed(scanType: PickupScanApi.ScanCollectionType) {
        trackingHelper.trackEventDefaults("Receipt Photo Upload Succeeded", trackingHelper.eventProperties.apply {
            source = scanType.key
        })
    }

    override fun onScanFinished() = trackingHelper.trackEventDefaults("Cant Scan Receipt")

    override fun onScanCleared() = trackingHelper.trackEventDefaults("Receipt Scan Unsuccessful")

}
