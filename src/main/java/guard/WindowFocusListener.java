/*
 * View-tree listener that forwards each window focus change, as its boolean, to a static native
 * method.
 */
package guard;

import android.view.ViewTreeObserver;

public class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {

    public static native void a(boolean hasFocus);

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        a(hasFocus);
    }
}
