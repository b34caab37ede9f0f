/*
 * Binds the rider UI kit dialog layout to typed fields. The layout is a RelativeLayout with a
 * title, a message, header and icon images, three buttons, an image barrier and two guidelines.
 * Both inflate overloads build the layout and hand its root to bind. bind requires all ten
 * children and stops at the first that is absent. Instances exist only through bind, so no field
 * is ever null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;

import com.jalravo.common.ui.UiKitButton;
import com.jalravo.driverapp.domain.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RiderUiKitDialogBinding implements ViewBinding {
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
    public final UiKitButton additionalSecondaryButton;
    public final ImageView headerImage;
    public final ImageView iconImage;
    /**
     * Kept so callers can reach the barrier that the two images use in the constraint layout.
     */
    public final Barrier imageBarrier;
    public final TextView messageView;
    public final UiKitButton primaryButton;
    public final UiKitButton secondaryButton;
    public final TextView titleView;

    /**
     * Arguments follow the same order as the lookups in bind. The three UiKitButton parameters
     * share a type, so passing them in a different order would compile but attach the wrong
     * buttons.
     */
    private RiderUiKitDialogBinding(RelativeLayout relativeLayout,
                                   Guideline leftGuideline,
                                   Guideline rightGuideline,
                                   UiKitButton additionalSecondaryButton,
                                   ImageView headerImage,
                                   ImageView iconImage,
                                   Barrier imageBarrier,
                                   TextView messageView,
                                   UiKitButton primaryButton,
                                   UiKitButton secondaryButton,
                                   TextView titleView) {
        this.root = relativeLayout;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.additionalSecondaryButton = additionalSecondaryButton;
        this.headerImage = headerImage;
        this.iconImage = iconImage;
        this.imageBarrier = imageBarrier;
        this.messageView = messageView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
    }

    /**
     * i holds the id currently being looked up, so the exception names the first missing view.
     * Every one of the ten views is required, including the additional secondary button and both
     * images. The layout must contain each id even when the screen does not use it.
     */
    public static RiderUiKitDialogBinding bind(View view) {
        int i = R.id.left_guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
        if (guideline != null) {
            i = R.id.right_guideline;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline2 != null) {
                i = R.id.uikit_dialog_additional_secondary_button;
                UiKitButton uiKitButton = (UiKitButton) ViewBindings.findChildViewById(view, i);
                if (uiKitButton != null) {
                    i = R.id.uikit_dialog_header_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.uikit_dialog_icon_image;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = R.id.uikit_dialog_image_barrier;
                            Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, i);
                            if (barrier != null) {
                                i = R.id.uikit_dialog_message;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView != null) {
                                    i = R.id.uikit_dialog_primary_button;
                                    UiKitButton uiKitButton2 = (UiKitButton) ViewBindings.findChildViewById(view, i);
                                    if (uiKitButton2 != null) {
                                        i = R.id.uikit_dialog_secondary_button;
                                        UiKitButton uiKitButton3 = (UiKitButton) ViewBindings.findChildViewById(view, i);
                                        if (uiKitButton3 != null) {
                                            i = R.id.uikit_dialog_title;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView2 != null) {
                                                // The cast to RelativeLayout comes only after all
                                                // children are found, so a root of another type
                                                // throws ClassCastException instead of the
                                                // NullPointerException below.
                                                return new RiderUiKitDialogBinding((RelativeLayout) view, guideline, guideline2, uiKitButton, imageView, imageView2, barrier, textView, uiKitButton2, uiKitButton3, textView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static RiderUiKitDialogBinding inflate(LayoutInflater layoutInflater) {
        // No parent: the inflated view gets no layout params from a container and is not attached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * z says whether to attach the view to viewGroup, and viewGroup must be non-null when it is
     * true. Inflation uses attachToRoot false so bind receives the dialog root and not the parent.
     * The parent still supplies layout params.
     */
    public static RiderUiKitDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.rider_ui_kit_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        // Returns the same view given to bind, typed as RelativeLayout.
        return this.root;
    }

    private final RelativeLayout root;
}
