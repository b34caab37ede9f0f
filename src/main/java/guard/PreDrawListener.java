/*
 * Pre-draw listener whose result, true to let the draw pass go ahead and false to cancel it, comes
 * from a static native method.
 */
package guard;

import android.view.ViewTreeObserver;

public class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public static native boolean a();

    @Override
    public boolean onPreDraw() {
        return a();
    }
}
