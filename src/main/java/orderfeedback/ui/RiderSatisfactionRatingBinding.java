/*
 * Wraps an already inflated rating view, such as the include used by
 * FragmentRiderSatisfactionBinding, and exposes its title, skip button, thumb container and two
 * thumb cards. There is no inflate method; the only entry point is bind. bind searches the five
 * ids in a fixed order. It throws on the first missing one and names it by resource name.
 */
package orderfeedback.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.common.ui.UiKitButton;
import com.jalravo.driverapp.feature.orderfeedback.R;

public final class RiderSatisfactionRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final UiKitButton skipButton;

  @NonNull
  public final LinearLayout thumbContainer;

  @NonNull
  public final CardView thumbsDown;

  @NonNull
  public final CardView thumbsUp;

  /**
   * Private; bind is the only caller, and it passes views it has already found to be non-null.
   */
  private RiderSatisfactionRatingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ratingTitle, @NonNull UiKitButton skipButton,
      @NonNull LinearLayout thumbContainer, @NonNull CardView thumbsDown,
      @NonNull CardView thumbsUp) {
    this.rootView = rootView;
    this.ratingTitle = ratingTitle;
    this.skipButton = skipButton;
    this.thumbContainer = thumbContainer;
    this.thumbsDown = thumbsDown;
    this.thumbsUp = thumbsUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiderSatisfactionRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: a view with rating_title, skip and thumb_container but no thumbs_down exits with
    // R.id.thumbs_down, and thumbs_up is never checked.
    missingId: {
      id = R.id.rating_title;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.skip;
      UiKitButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.thumb_container;
      LinearLayout thumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbContainer == null) {
        break missingId;
      }

      id = R.id.thumbs_down;
      // Typed as CardView through the generic lookup; an id on a view of another type fails with
      // ClassCastException rather than with the missing-view message.
      CardView thumbsDown = ViewBindings.findChildViewById(rootView, id);
      if (thumbsDown == null) {
        break missingId;
      }

      id = R.id.thumbs_up;
      CardView thumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUp == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; this includes the include root passed in by
      // FragmentRiderSatisfactionBinding.bind.
      return new RiderSatisfactionRatingBinding((RelativeLayout) rootView, ratingTitle, skipButton,
          thumbContainer, thumbsDown, thumbsUp);
    }
    // Only a break reaches this point, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
