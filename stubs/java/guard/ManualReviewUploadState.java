package guard;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

/**
 * Stand-in for the protection library's registration of a device-check listener. The library and
 * its checks can't be had; this stand-in reports what Android's settings tell on the main thread:
 * whether USB debugging (BaseSignal) and developer options (AppSignal) are on. It reports no
 * rooting finding and no virtual space.
 */
public final class ManualReviewUploadState {
    private ManualReviewUploadState() {
    }

    public static void register(Context context, SecurityStatus listener) {
        boolean adb = Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
        boolean developer = Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onSecurityEvent(new BaseSignal(adb));
            listener.onSecurityEvent(new AppSignal(developer));
        });
    }
}
