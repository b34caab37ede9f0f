/*
 * Binds the image picker bottom sheet layout to typed fields. Both inflate overloads build the
 * layout and hand its root to bind. bind looks up the actions row and the title by id and keeps
 * them with the ConstraintLayout root. A missing child makes bind throw rather than return a
 * partly filled binding.
 */
package app.imagepicker.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalravo.driverapp.feature.imagepicker.R;

import androidx.viewbinding.ViewBinding;

public final class ImagePickerSheetBinding implements ViewBinding {
    public final LinearLayout actionsLayout;
    public final TextView titleView;

    private ImagePickerSheetBinding(ConstraintLayout constraintLayout,
                                   LinearLayout actionsLayout,
                                   TextView titleView) {
        this.root = constraintLayout;
        this.actionsLayout = actionsLayout;
        this.titleView = titleView;
    }

    public static ImagePickerSheetBinding bind(View view) {
        // id is set before each lookup, so the exception below names the first view that was not
        // found.
        int id = R.id.actions;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.title;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root is cast only after both children are found, so a root that is not a
                // ConstraintLayout throws ClassCastException here.
                return new ImagePickerSheetBinding((ConstraintLayout) view, linearLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ImagePickerSheetBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, layout params declared on the layout's root element are not applied, and
        // the view is not attached.
        return inflate(layoutInflater, null, false);
    }

    public static ImagePickerSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so bind receives the inflated view itself rather than the parent.
        // The parent still supplies layout params. viewGroup must be non-null when attachToParent
        // is true.
        View inflate = layoutInflater.inflate(R.layout.image_picker_bottom_sheet_dialog_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    private final ConstraintLayout root;
}
