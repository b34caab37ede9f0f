/*
 * Display listener that relays each display event, with its display id, to its own static native
 * method: added to a, changed to b, removed to c.
 */
package guard;

import android.hardware.display.DisplayManager;

public class DisplayEventListener implements DisplayManager.DisplayListener {

    public static native void c(int displayId);

    public static native void b(int displayId);

    public static native void a(int displayId);

    @Override
    public void onDisplayAdded(int displayId) {
        a(displayId);
    }

    @Override
    public void onDisplayChanged(int displayId) {
        b(displayId);
    }

    @Override
    public void onDisplayRemoved(int displayId) {
        c(displayId);
    }
}
