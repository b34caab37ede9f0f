/*
 * Wraps an already inflated thank-you view and exposes its body text, icon and title. The only
 * entry point is bind, which FragmentRiderSatisfactionBinding calls with its include root. Lookups
 * run body, icon, title, and the first missing id ends binding with a NullPointerException.
 */
package orderfeedback.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.driverapp.feature.orderfeedback.R;

public final class RiderSatisfactionThankYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView thankyouBody;

  @NonNull
  public final ImageView thankyouIcon;

  @NonNull
  public final TextView thankyouTitle;

  /**
   * Private; instances exist only after bind has found all three views.
   */
  private RiderSatisfactionThankYouBinding(@NonNull LinearLayout rootView,
      @NonNull TextView thankyouBody, @NonNull ImageView thankyouIcon,
      @NonNull TextView thankyouTitle) {
    this.rootView = rootView;
    this.thankyouBody = thankyouBody;
    this.thankyouIcon = thankyouIcon;
    this.thankyouTitle = thankyouTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiderSatisfactionThankYouBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if thankyou_icon is missing, the block exits with id set to R.id.thankyou_icon and
    // thankyou_title is not searched.
    missingId: {
      id = R.id.thankyou_body;
      TextView thankyouBody = ViewBindings.findChildViewById(rootView, id);
      if (thankyouBody == null) {
        break missingId;
      }

      id = R.id.thankyou_icon;
      ImageView thankyouIcon = ViewBindings.findChildViewById(rootView, id);
      if (thankyouIcon == null) {
        break missingId;
      }

      id = R.id.thankyou_title;
      TextView thankyouTitle = ViewBindings.findChildViewById(rootView, id);
      if (thankyouTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new RiderSatisfactionThankYouBinding((LinearLayout) rootView, thankyouBody,
          thankyouIcon, thankyouTitle);
    }
    // The message names the id as package:type/name, which tells apart ids that share an entry
    // name across packages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
