package twilio;

import android.content.Context;
import com.twilio.voice.Call;
import com.twilio.voice.CallInvite;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the answer to an incoming call at Twilio Voice's call service (see {@link VoiceStandIn}): accepting
 * gives the call, which connects at once (no other party is played); rejecting tells no one, as no caller is played.
 */
@Implements(value = CallInvite.class, isInAndroidSdk = false)
public class CallInviteStandIn {
    @RealObject
    private CallInvite invite;

    @Implementation
    protected Call accept(Context context, Call.Listener listener) {
        Call call = ReflectionHelpers.callConstructor(Call.class, ClassParameter.from(Context.class, context),
                ClassParameter.from(CallInvite.class, invite), ClassParameter.from(Call.Listener.class, listener));
        CallStandIn.connect(call);
        return call;
    }

    @Implementation
    protected void reject(Context context) {
    }
}
