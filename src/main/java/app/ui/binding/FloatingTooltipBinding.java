/*
 * Binds the floating tooltip layout to typed fields: a LinearLayout root with a title, a message
 * and pointer images above and below. inflate builds the layout and passes its root to bind, which
 * checks each child by id in a fixed order. A missing child ends in a NullPointerException naming
 * that child's id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalravo.driverapp.domain.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FloatingTooltipBinding implements ViewBinding {
    public final ImageView bottomPointer;
    /**
     * Not a looked-up child: bind stores the root view here, so this is always the same object
     * that getRoot returns.
     */
    public final LinearLayout tooltipLayout;
    public final TextView messageView;
    public final TextView titleView;
    public final ImageView topPointer;

    private FloatingTooltipBinding(LinearLayout linearLayout,
                                   ImageView imageView,
                                   LinearLayout linearLayout2,
                                   TextView textView,
                                   TextView textView2,
                                   ImageView imageView2) {
        this.root = linearLayout;
        this.bottomPointer = imageView;
        this.tooltipLayout = linearLayout2;
        this.messageView = textView;
        this.titleView = textView2;
        this.topPointer = imageView2;
    }

    public static FloatingTooltipBinding bind(View view) {
        // id is updated before each lookup, so the message names the first missing view. The
        // lookup order is bottom pointer, message, title, top pointer.
        int id = R.id.tooltip_bottom_pointer;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            // The root is cast right after the first lookup succeeds. A root that is not a
            // LinearLayout therefore throws ClassCastException even if later children are missing.
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.tooltip_message;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.tooltip_title;
                TextView textView2 = ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.tooltip_top_pointer;
                    ImageView imageView2 = ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        // linearLayout is passed twice, once as root and once as tooltipLayout.
                        return new FloatingTooltipBinding(linearLayout, imageView, linearLayout, textView, textView2, imageView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FloatingTooltipBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, layout params from the layout's root element are not applied and the
        // view stays detached.
        return inflate(layoutInflater, null, false);
    }

    public static FloatingTooltipBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so bind() gets the inflated view itself. The view is added by hand
        // only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.layout_floating_tooltip, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    private final LinearLayout root;
}
