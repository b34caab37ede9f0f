package voip.call

import android.content.Context
import android.content.Intent
import app.util.Base64Strings
import com.jalravo.driverapp.voip.feature.ui.VoipCallActivity
import com.twilio.voice.CallInvite

/**
 * Android implementation of [IntentFactory] that creates intents for the VoIP call activity.
 *
 * String extras are encoded before they are put into the intent.
 *
 * @property context Context used to create intents.
 */
public class VoipIntentFactory(private val context: Context) : IntentFactory {

    /**
     * Creates a call-related intent with the specified parameters.
     *
     * @param action The call action
     * @param relationDrn Optional relation DRN
     * @param orderNumber The order number associated with the call
     * @param option Optional call option
     * @param callInvite Optional Twilio CallInvite object
     * @param fromFullScreenIntent Whether from full-screen intent flow
     * @param customerPhoneNumber Optional customer phone number
     * @param routingCode Optional routing code
     * @return Configured Intent ready to start the call activity
     */
    override fun intent(
        action: String,
        relationDrn: String?,
        orderNumber: String,
        option: String?,
        callInvite: CallInvite?,
        fromFullScreenIntent: Boolean,
        customerPhoneNumber: String?,
        routingCode: String?
    ): Intent {
        // Every String extra is Base64-encoded with Base64Strings, so the activity must decode
        // each one. The CallInvite and the Boolean are stored unencoded.
        return Intent(context, VoipCallActivity::class.java).apply {
            putExtra("VOIP_CALL_ACTION", Base64Strings.encodeBase64(action))
            // A null optional value adds no extra at all, so the reader sees the key as missing,
            // not as an empty string.
            relationDrn?.let { putExtra("VOIP_CALL_RELATION_DRN", Base64Strings.encodeBase64(it)) }
            option?.let { putExtra("VOIP_CALL_OPTION", Base64Strings.encodeBase64(it)) }
            // orderNumber is non-null, so this extra is always present.
            putExtra("VOIP_CALL_ORDER_NUMBER", Base64Strings.encodeBase64(orderNumber))
            callInvite?.let { putExtra("VOIP_CALL_INVITE", it) }
            // This is always written. When the call goes through IntentFactory without this
            // argument, the value is false.
            putExtra("VOIP_CALL_FROM_FULL_SCREEN_INTENT", fromFullScreenIntent)
            customerPhoneNumber?.let { putExtra("VOIP_CALL_CUSTOMER_PHONE_NUMBER", Base64Strings.encodeBase64(it)) }
            routingCode?.let { putExtra("VOIP_CALL_ROUTING_CODE", Base64Strings.encodeBase64(it)) }
        }
    }
}
