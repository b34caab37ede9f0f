package playservices;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.StandInServer;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google Play services' fused location provider: the host program (GmsCore) that answers
 * play-services-location's client, which is served, and which this machine lacks. Robolectric, the app's host here,
 * hands the app's own LocationServices.getFusedLocationProviderClient(context) this client (a shadow named in the
 * tests' robolectric.properties). Each LocationCallback that the app registers gets the device's fix,
 * playservices.location of stubs/settings.properties (latitude,longitude,accuracy in metres), once, on the looper
 * that it names; removing the callback drops a fix not yet delivered. Nothing else of the client is served.
 */
@Implements(value = LocationServices.class, isInAndroidSdk = false)
public class FusedLocationStandIn {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, new Client());
    }

    /** The device's fix, as the fused provider reports it. */
    private static Location fix() {
        String[] values = StandInServer.settings().getProperty("playservices.location").split(",");
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(values[0].trim()));
        location.setLongitude(Double.parseDouble(values[1].trim()));
        location.setAccuracy(Float.parseFloat(values[2].trim()));
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /** One client: the callbacks registered through it, each with the handler of its looper. */
    private static final class Client implements InvocationHandler {
        private final Map<LocationCallback, Handler> registered = new HashMap<>();

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            String name = method.getName();
            if (name.equals("requestLocationUpdates") && args.length == 3 && args[1] instanceof LocationCallback) {
                LocationCallback callback = (LocationCallback) args[1];
                Handler handler = new Handler(args[2] != null ? (Looper) args[2] : Looper.myLooper());
                Handler earlier = registered.put(callback, handler);
                if (earlier != null) {
                    earlier.removeCallbacksAndMessages(callback);
                }
                handler.postAtTime(() -> callback.onLocationResult(LocationResult.create(List.of(fix()))), callback,
                        SystemClock.uptimeMillis());
                return Tasks.forResult(null);
            }
            if (name.equals("removeLocationUpdates") && args[0] instanceof LocationCallback) {
                Handler handler = registered.remove(args[0]);
                if (handler != null) {
                    handler.removeCallbacksAndMessages(args[0]);
                }
                return Tasks.forResult(null);
            }
            switch (name) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "toString":
                    return "fused location (stand-in)";
                default:
                    throw new UnsupportedOperationException(name + " is not served by the Play services stand-in");
            }
        }
    }
}
