package guard;

import android.content.Context;

/**
 * Registers the app's SecurityStatus with the protection library, which reports its events to
 * it.
 */
public final class ManualReviewUploadState {
    private static SecurityStatus listener;

    private ManualReviewUploadState() {
    }

    public static synchronized void register(Context context, SecurityStatus status) {
        listener = status;
    }
}
