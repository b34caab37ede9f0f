package playservices;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Bundle;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Stand-in for Google Play services' cloud messaging (the host program, GmsCore, which this machine lacks, and through it
 * FCM), as far as Firebase Messaging asks it through play-services-cloud-messaging's Rpc (a shadow named in the tests'
 * robolectric.properties). While {@link #installed} (a test that plays a device with Play services sets it), a request
 * for the app's registration token is answered with the device's token, made once, as FCM registers the device; else the
 * served Rpc runs, and fails as on a device without Play services.
 */
@Implements(value = Rpc.class, isInAndroidSdk = false)
public class CloudMessagingStandIn {
    public static boolean installed;
    private static final String TOKEN = "fcm-" + UUID.randomUUID();

    @RealObject
    private Rpc rpc;

    @Implementation
    protected Task<Bundle> send(Bundle request) {
        if (!installed) {
            return reflector(Served.class, rpc).send(request);
        }
        Bundle reply = new Bundle();
        reply.putString("registration_id", TOKEN);
        return Tasks.forResult(reply);
    }

    @ForType(Rpc.class)
    interface Served {
        @Direct
        Task<Bundle> send(Bundle request);
    }
}
