/*
 * Forwards each accessibility enabled or disabled change reported by the system unchanged to a
 * static native method.
 */
package guard;

import android.view.accessibility.AccessibilityManager;

public class AccessibilityListener implements AccessibilityManager.AccessibilityStateChangeListener {

    public static native void a(boolean enabled);

    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
        a(enabled);
    }
}
