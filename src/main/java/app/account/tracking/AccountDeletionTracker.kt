/*
 * Sends the two account-deletion events to the analytics tracker under fixed event names, each
 * through trackEventDefaults.
 */
package app.account.tracking

import app.analytics.AnalyticsTracker

class AccountDeletionTracker(private val trackingHelper: AnalyticsTracker) : AccountDeletionListener {
    override fun trackViewedAccountDeletion() {
        trackingHelper.trackEventDefaults("Viewed Account Deletion")
    }

    override fun trackPressedDeleteAccount() {
        trackingHelper.trackEventDefaults("Pressed Delete Account")
    }

    private companion object
}
