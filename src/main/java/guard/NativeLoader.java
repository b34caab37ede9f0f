/*
 * Loads the native library once per process and registers the application with native code once,
 * using two static flags guarded by the synchronized initialize. The static initializer loads the
 * library as soon as this class is initialized. attach, given an application, then does the
 * one-time registration. startTime keeps the time in milliseconds of the first initialize call.
 */
package guard;

import android.app.Application;

import java.io.IOException;
import java.util.Objects;

public class NativeLoader {
    private static boolean needsLoad = true;
    private static boolean needsRegister = true;
    private static long startTime = 0;

    static {
        ensureInitialized();
    }

    private static void loadLibrary() {
        System.loadLibrary("imhbdacompja");
    }

    private static void attachApp(ShieldApplication app) {
        d(app);
    }

    public static native boolean a(Application application);

    public static void ensureInitialized() {
        // Returns without entering the synchronized initialize once loading has been done.
        if(!needsLoad) {
            return;
        }
        initialize(null);
    }

    public static void attach(ShieldApplication app) {
        // Rejects null up front, because initialize skips registration silently when the app is
        // null.
        Objects.requireNonNull(app);

        initialize(app);
    }

    private static void initRuntime() {
        // NativeInit.init runs before the library is loaded, and both run only from initialize
        // while needsLoad is still true.
        NativeInit.init();
        loadLibrary();
    }

    private synchronized static void initialize(ShieldApplication app) {
        try {
            if (false) {
                throw (IOException) null;
            }
            if(startTime == 0) {
                startTime = System.currentTimeMillis();
            }
            if(needsLoad) {
                // The flag is cleared before the work starts, so if loading throws, later calls
                // will not try again.
                needsLoad = false;
                initRuntime();
            }
            if (needsRegister && app != null) {
                // Cleared before the native call, so a second attach, even with a different
                // application, does nothing.
                needsRegister = false;
                attachApp(app);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static native void d(ShieldApplication app);
}
