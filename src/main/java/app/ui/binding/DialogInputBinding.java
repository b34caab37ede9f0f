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
     * Children are looked up in a fixed order. i always holds the id being looked up, so the
     * exception names the first missing view.
     */
    public static DialogInputBinding bind(View view) {
        int i = R.id.input;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
        if (editText != null) {
            i = R.id.left_guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline != null) {
                i = R.id.negative_button;
                UiKitButton uiKitButton = (UiKitButton) ViewBindings.findChildViewById(view, i);
                if (uiKitButton != null) {
                    i = R.id.positive_button;
                    UiKitButton uiKitButton2 = (UiKitButton) ViewBindings.findChildViewById(view, i);
                    if (uiKitButton2 != null) {
                        i = R.id.right_guideline;
                        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
                        if (guideline2 != null) {
                            i = R.id.subtitle;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = R.id.title;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    // Throws ClassCastException if the root is not a
                                    // RelativeLayout.
                                    return new DialogInputBinding((RelativeLayout) view, editText, guideline, uiKitButton, uiKitButton2, guideline2, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogInputBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent and does not attach, so the root gets no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    public static DialogInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false and then adds the view by hand. This applies the
        // parent's layout params while returning the inflated view rather than the parent. When z
        // is true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_input, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }

    private final RelativeLayout root;
}
