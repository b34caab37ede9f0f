package playservices;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;

/**
 * Stand-in for the maps module of Google Play services (the host program, GmsCore, which this machine lacks), as far
 * as play-services-maps' MapsInitializer sets it up: the app's own MapsInitializer.initialize(...) (ToolsInitializer,
 * at start-up) reaches this shadow (named in the tests' robolectric.properties), which gives BitmapDescriptorFactory a
 * plain backend, each descriptor wrapping what it is made from (a bitmap, a resource id, a hue; a renderer is not
 * rebuilt and nothing draws them), and tells the callback the renderer that was asked for. Nothing else is set up.
 */
@Implements(value = MapsInitializer.class, isInAndroidSdk = false)
public class MapsInitializerStandIn {

    @Implementation
    protected static synchronized int initialize(Context context, MapsInitializer.Renderer renderer,
                                                 OnMapsSdkInitializedCallback callback) {
        BitmapDescriptorFactory.zza((zzi) Proxy.newProxyInstance(zzi.class.getClassLoader(), new Class<?>[] {zzi.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "asBinder":
                            return null;
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "toString":
                            return "bitmap descriptors (stand-in)";
                        default:
                            return ObjectWrapper.wrap(args == null ? "default marker" : args[0]);
                    }
                }));
        if (callback != null) {
            callback.onMapsSdkInitialized(renderer != null ? renderer : MapsInitializer.Renderer.LATEST);
        }
        return ConnectionResult.SUCCESS;
    }
}
