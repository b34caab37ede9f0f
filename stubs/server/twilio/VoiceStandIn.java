package twilio;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.twilio.voice.Call;
import com.twilio.voice.CallInvite;
import com.twilio.voice.CancelledCallInvite;
import com.twilio.voice.ConnectOptions;
import com.twilio.voice.MessageListener;
import com.twilio.voice.RegistrationListener;
import com.twilio.voice.Voice;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for Twilio Voice's call service, which the served voice-android SDK reaches through its native
 * libraries (Android's only, which don't load on the JVM); a call service is not rebuilt. Robolectric, the app's
 * host here, hands the app's own Voice.handleMessage this shadow (named in the tests' robolectric.properties): a
 * push of a call (twi_message_type twilio.voice.call, with twi_call_sid) is an incoming call, and its cancel
 * (twilio.voice.cancel) the caller hanging up; each becomes the SDK's own CallInvite or CancelledCallInvite, built
 * from the push's fields, handed to the listener on the main thread. Other pushes are not calls. Registering the
 * rider's tokens succeeds; a call the rider places connects at once, and the service keeps its options (the access
 * token and the parameters that name whom the call is for), as the service receives them.
 */
@Implements(value = Voice.class, isInAndroidSdk = false)
public class VoiceStandIn {
    /** The options of the last call placed. */
    public static ConnectOptions placed;

    @Implementation
    protected static void register(String accessToken, Voice.RegistrationChannel channel, String registrationToken, RegistrationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onRegistered(accessToken, registrationToken));
    }

    @Implementation
    protected static Call connect(Context context, ConnectOptions options, Call.Listener listener) {
        placed = options;
        Call call = ReflectionHelpers.callConstructor(Call.class, ClassParameter.from(Context.class, context),
                ClassParameter.from(String.class, options.getAccessToken()), ClassParameter.from(Call.Listener.class, listener));
        CallStandIn.connect(call);
        return call;
    }

    @Implementation
    protected static boolean handleMessage(Context context, Map<String, String> data, MessageListener listener) {
        String type = data.get("twi_message_type");
        if (data.get("twi_call_sid") == null || !("twilio.voice.call".equals(type) || "twilio.voice.cancel".equals(type))) {
            return false;
        }
        ClassParameter<Map> message = ClassParameter.from(Map.class, data);
        Handler main = new Handler(Looper.getMainLooper());
        if ("twilio.voice.call".equals(type)) {
            CallInvite invite = ReflectionHelpers.callStaticMethod(CallInvite.class, "create", message);
            main.post(() -> listener.onCallInvite(invite));
        } else {
            CancelledCallInvite cancelled = ReflectionHelpers.callStaticMethod(CancelledCallInvite.class, "create", message);
            main.post(() -> listener.onCancelledCallInvite(cancelled, null));
        }
        return true;
    }
}
