/*
 * Binds the dialog_input layout to typed fields: a RelativeLayout holding a text input, two
 * buttons, a title, a subtitle and two guidelines. Either inflate overload builds the layout and
 * passes its root to bind. bind finds each child by id and stops with a NullPointerException at
 * the first one absent. Instances are only created through bind, so every field refers to a view
 * found in that tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.jalravo.common.ui.UiKitButton;
import com.jalravo.driverapp.domain.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogInputBinding implements ViewBinding {
    public final EditText input;
    public final Guideline leftGuideline;
    public final UiKitButton negativeButton;
    public final UiKitButton positiveButton;
    public final Guideline rightGuideline;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Parameter order matches the order of the lookups in bind. Swapping two arguments of the same
     * type, such as the two buttons, would still compile but bind the wrong views.
     */
    private DialogInputBinding(RelativeLayout relativeLayout,
                               EditText input,
                               Guideline leftGuideline,
                               UiKitButton negativeButton,
                               UiKitButton positiveButton,
                               Guideline rightGuideline,
                               TextView subtitle,
                               TextView title) {
        this.root = relativeLayout;
        this.input = input;
        this.leftGuideline = leftGuideline;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.rightGuideline = rightGuideline;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Children are looked up in a fixed order. id always holds the id being looked up, so the
     * exception names the first missing view.
     */
    public static DialogInputBinding bind(View view) {
        int id = R.id.input;
        EditText editText = ViewBindings.findChildViewById(view, id);
        if (editText != null) {
            id = R.id.left_guideline;
            Guideline guideline = ViewBindings.findChildViewById(view, id);
            if (guideline != null) {
                id = R.id.negative_button;
                UiKitButton uiKitButton = ViewBindings.findChildViewById(view, id);
                if (uiKitButton != null) {
                    id = R.id.positive_button;
                    UiKitButton uiKitButton2 = ViewBindings.findChildViewById(view, id);
                    if (uiKitButton2 != null) {
                        id = R.id.right_guideline;
                        Guideline guideline2 = ViewBindings.findChildViewById(view, id);
                        if (guideline2 != null) {
                            id = R.id.subtitle;
                            TextView textView = ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.title;
                                TextView textView2 = ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    // The cast of the root happens last, so a root that is not a
                                    // RelativeLayout throws ClassCastException only after every
                                    // child was found.
                                    return new DialogInputBinding((RelativeLayout) view, editText, guideline, uiKitButton, uiKitButton2, guideline2, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogInputBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so layout params on the layout's root element are dropped and
        // nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    public static DialogInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false and then adds the view by hand. This applies the
        // parent's layout params while returning the inflated view rather than the parent. When attachToParent
        // is true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_input, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        // Returns the same view that was passed to bind, cast to RelativeLayout.
        return this.root;
    }

    private final RelativeLayout root;
}
