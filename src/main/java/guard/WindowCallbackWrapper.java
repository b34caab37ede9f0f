/*
 * Window callback that stands in front of another callback and sends each Window.Callback method
 * to a native method, adding the wrapped callback as the last argument. Native code's return value
 * is returned to the window as it is.
 */
package guard;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

public class WindowCallbackWrapper implements Window.Callback {
    /**
     * The wrapped callback, stored as given and passed on every native call.
     */
    private final Window.Callback delegate;

    public WindowCallbackWrapper(Window.Callback orig) {
        this.delegate = orig;
    }

    /**
     * The natives are overloaded on the letters a to d and on their parameter types, and the
     * compiler picks one from each call's argument types. Changing a parameter type, or the
     * letter, in any call below sends that event to a different native handler without any error.
     */
    public native ActionMode a(ActionMode.Callback callback, int mode, Window.Callback delegate);

    public native ActionMode a(ActionMode.Callback callback, Window.Callback delegate);

    public native View a(int featureId, Window.Callback delegate);

    public native void a(ActionMode mode, Window.Callback delegate);

    public native void a(Window.Callback delegate);

    public native void a(WindowManager.LayoutParams attrs, Window.Callback delegate);

    public native void a(boolean hasFocus, Window.Callback delegate);

    public native boolean a(int featureId, Menu menu, Window.Callback delegate);

    public native boolean a(int featureId, MenuItem item, Window.Callback delegate);

    public native boolean a(int featureId, View view, Menu menu, Window.Callback delegate);

    public native boolean a(KeyEvent event, Window.Callback delegate);

    public native boolean a(MotionEvent event, Window.Callback delegate);

    public native boolean a(SearchEvent event, Window.Callback delegate);

    public native boolean a(AccessibilityEvent event, Window.Callback delegate);

    public native void b(int featureId, Menu menu, Window.Callback delegate);

    public native void b(ActionMode mode, Window.Callback delegate);

    public native void b(Window.Callback delegate);

    public native boolean b(KeyEvent event, Window.Callback delegate);

    public native boolean b(MotionEvent event, Window.Callback delegate);

    public native boolean c(int featureId, Menu menu, Window.Callback delegate);

    public native boolean c(MotionEvent event, Window.Callback delegate);

    public native boolean c(Window.Callback delegate);

    public native void d(Window.Callback delegate);

    /**
     * dispatchKeyEvent and dispatchKeyShortcutEvent both take a KeyEvent and reach different
     * natives only because one calls a and the other calls b.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return a(event, delegate);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return b(event, delegate);
    }

    /**
     * The three MotionEvent callbacks go to three natives: touch to b, trackball to a, generic
     * motion to c.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return b(event, delegate);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return a(event, delegate);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return c(event, delegate);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return a(event, delegate);
    }

    @Override
    public View onCreatePanelView(int featureId) {
        return a(featureId, delegate);
    }

    /**
     * Of the callbacks that take a feature id and a Menu, creating the menu uses a, opening it
     * uses c and closing the panel uses b. Preparing is told apart by its extra View, and item
     * selection by its MenuItem.
     */
    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return a(featureId, menu, delegate);
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return a(featureId, view, menu, delegate);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return c(featureId, menu, delegate);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return a(featureId, item, delegate);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        a(attrs, delegate);
    }

    /**
     * The callbacks whose only argument is the delegate map by letter: attached to a, content
     * changed to b, search requested to c, detached to d.
     */
    @Override
    public void onContentChanged() {
        b(delegate);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The focus flag is passed through unchanged, with the delegate after it.
        a(hasFocus, delegate);
    }

    @Override
    public void onAttachedToWindow() {
        a(delegate);
    }

    @Override
    public void onDetachedFromWindow() {
        d(delegate);
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        b(featureId, menu, delegate);
    }

    @Override
    public boolean onSearchRequested() {
        return c(delegate);
    }

    /**
     * This overload reaches the SearchEvent version of a, while the one without arguments uses c.
     */
    @Override
    public boolean onSearchRequested(SearchEvent event) {
        return a(event, delegate);
    }

    /**
     * Starting an action mode without a type uses the two-argument a and with a type the
     * three-argument a; started uses b and finished uses a.
     */
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return a(callback, delegate);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return a(callback, type, delegate);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        b(mode, delegate);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        a(mode, delegate);
    }
}
