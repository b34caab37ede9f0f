package voip.call

import android.content.Intent
import com.twilio.voice.CallInvite

/**
 * Factory for creating Android [Intent]s for VoIP call activities.
 */
public interface IntentFactory {
    /**
     * Creates a call-related intent with the specified parameters.
     *
     * @see VoipIntentFactory for Android implementation.
     */
    public fun intent(
        action: String,
        relationDrn: String? = null,
        orderNumber: String,
        option: String? = null,
        callInvite: CallInvite? = null,
        fromFullScreenIntent: Boolean = false,
        customerPhoneNumber: String? = null,
        routingCode: String? = null
    ): Intent
}
