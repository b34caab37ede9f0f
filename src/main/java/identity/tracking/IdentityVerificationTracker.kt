/*
 * Sends identity-check analytics events through AnalyticsTracker and ties the keyed events to one
 * verification attempt id. A new random id is made when an origin is tracked, or when
 * verificationId is read while no id is set. Skipping clears the id. Keyed events go through
 * trackEvent, which writes the current id into the event properties before adding fields for that
 * event. Events sent by their literal names don't have the id written by this class.
 */
package identity.tracking

import app.analytics.AnalyticsTracker
import app.analytics.eventProperties
import app.pickup.tracking.IdentityCheckTracker
import app.pickup.tracking.IdentityCheckTracker.IdentityCheckEntryPoint
import com.jalravo.driverapp.api.model.ApiEventPropertiesRequest
import java.util.UUID

class IdentityVerificationTracker(private val trackingHelper: AnalyticsTracker) : IdentityCheckTracker {

    /**
     * This is null until first needed. It is replaced each time an origin is tracked and cleared
     * on skip.
     */
    private var attemptId: String? = null

    override val verificationId: String
        get() {
            // An empty id counts as unset, so a cleared or blank id is replaced with a fresh UUID
            // before it is returned.
            if (attemptId.isNullOrEmpty()) {
                generateAttemptId()
            }
            // The elvis only satisfies the nullable type; right after generateAttemptId the field
            // holds a UUID string.
            return attemptId ?: throw IllegalStateException("AttemptId should not be null")
        }

    override fun trackIdentityCheckShown() {
        trackingHelper.trackEvent("Viewed Verify Identity Create Your Substitute")
    }

    override fun trackIdentityCheckDismissed() {
        trackingHelper.trackEvent("Viewed Verify Identity Substitute Check")
    }

    override fun trackAccountHolderSelection(isMainAccountHolderSelected: Boolean) {
        // This is sent without the attempt id, unlike events routed through trackEvent.
        val additionalProperties = trackingHelper.eventProperties.apply {
            main_account_holder = isMainAccountHolderSelected
        }
        trackingHelper.trackEvent("Verify Identity Substitute Check Next Tapped", additionalProperties)
    }

    override fun trackIdentityCheckOrigin(origin: IdentityCheckEntryPoint) {
        // Each initiation starts a new attempt, so the initiated event and the later keyed events
        // share this new id.
        generateAttemptId()
        trackEvent(IDENTITY_CHECK_INITIATED) { it.identity_check_initiated_from = origin.property }
    }

    override fun trackIdentityCheckCompleted() {
        trackingHelper.trackEvent("Clicked Logout after Create Substitute Success")
    }

    override fun trackIxsafenVerificationLaunch(doesRiderHasValidIdDocument: Boolean) {
        trackEvent(IXSAFEN_LAUNCH) { it.valid_identification_document = doesRiderHasValidIdDocument }
    }

    override fun trackIdentityCheckFailed() {
        trackingHelper.trackEvent("Viewed Verify Identity Create Substitute Successs")
    }

    override fun trackIxsafenVerificationResult() {
        trackingHelper.trackEvent("Viewed Verify Identity Create Substitute Failure")
    }

    override fun trackIdentityCheckSkipped() {
        // Clearing first makes this page-view event go out with a null attempt id. The next
        // verificationId read then creates a new one.
        attemptId = null
        trackEvent(IDENTITY_CHECK_PAGE_VIEW)
    }

    fun generateAttemptId() {
        attemptId = UUID.randomUUID().toString()
    }

    /**
     * additionalAction runs after the id is written, so it adds event-specific fields to the same
     * properties object and could overwrite the id.
     */
    private fun trackEvent(key: String, additionalAction: (ApiEventPropertiesRequest) -> Unit = {}) {
        val additionalProperties = trackingHelper.eventProperties.apply {
            identity_verification_attempt_id = attemptId
            additionalAction(this)
        }
        trackingHelper.trackEvent(key, additionalProperties)
    }

    companion object {
        private const val IDENTITY_CHECK_PAGE_VIEW = "identity_check_pageview"
        private const val IDENTITY_CHECK_INITIATED = "identity_check_initiated"
        private const val IXSAFEN_LAUNCH = "ixsafen_verification_launch"
    }
}
