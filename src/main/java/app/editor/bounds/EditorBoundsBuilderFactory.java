/*
 * Returns a new EditorBoundsInfo builder from each call, never a shared one.
 */
package app.editor.bounds;

import android.view.inputmethod.EditorBoundsInfo;

public final class EditorBoundsBuilderFactory {
    public static EditorBoundsInfo.Builder newBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
