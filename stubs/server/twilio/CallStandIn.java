package twilio;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.twilio.voice.Call;
import com.twilio.voice.CallInvite;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for a call at Twilio Voice's call service (see {@link VoiceStandIn}), whose media run in the SDK's
 * native libraries: the call (answered or placed) tells its listener, on the main thread, that it connected, and
 * that it disconnected once the rider hangs up. No audio flows.
 */
@Implements(value = Call.class, isInAndroidSdk = false)
public class CallStandIn {
    @RealObject
    private Call call;

    private Call.Listener listener;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void __constructor__(Context context, CallInvite invite, Call.Listener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void __constructor__(Context context, String accessToken, Call.Listener listener) {
        this.listener = listener;
    }

    static void connect(Call call) {
        CallStandIn shadow = Shadow.extract(call);
        new Handler(Looper.getMainLooper()).post(() -> shadow.listener.onConnected(call));
    }

    @Implementation
    protected void disconnect() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDisconnected(call, null));
    }
}
