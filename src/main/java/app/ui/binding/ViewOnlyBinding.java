/*
 * Wraps an existing view as a ViewBinding with no child fields. bind rejects null with a
 * NullPointerException naming rootView, and getRoot returns the wrapped view unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewOnlyBinding implements ViewBinding {
    private final View rootView;

    private ViewOnlyBinding(View view) {
        this.rootView = view;
    }

    public static ViewOnlyBinding bind(View view) {
        if (view != null) {
            return new ViewOnlyBinding(view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
