/*
 * Binds the rider satisfaction fragment layout: a FrameLayout container plus two included layouts,
 * each wrapped in its own binding object. inflate inflates detached, optionally attaches, then
 * calls bind. bind checks each view in turn. Each include root is found as a plain View and passed
 * to that layout's own bind, which checks the include's children. A missing view anywhere ends
 * binding with a NullPointerException. The exception comes either from this class's message or
 * from the nested binding's message.
 */
package orderfeedback.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.driverapp.feature.orderfeedback.R;

public final class FragmentRiderSatisfactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout satisfactionContainer;

  @NonNull
  public final RiderSatisfactionRatingBinding ratingBinding;

  @NonNull
  public final RiderSatisfactionThankYouBinding thankYouBinding;

  /**
   * Reached only through bind, after the container and both nested bindings exist.
   */
  private FragmentRiderSatisfactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout satisfactionContainer,
      @NonNull RiderSatisfactionRatingBinding ratingBinding,
      @NonNull RiderSatisfactionThankYouBinding thankYouBinding) {
    this.rootView = rootView;
    this.satisfactionContainer = satisfactionContainer;
    this.ratingBinding = ratingBinding;
    this.thankYouBinding = thankYouBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiderSatisfactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiderSatisfactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root and not the parent; it is
    // added by hand below when requested.
    View root = inflater.inflate(R.layout.rider_satisfaction_fragment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiderSatisfactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if rider_satisfaction_rating is absent, id holds that value on exit, and the
    // thank-you view is not searched.
    missingId: {
      id = R.id.rider_satisfaction;
      FrameLayout satisfactionContainer = ViewBindings.findChildViewById(rootView, id);
      if (satisfactionContainer == null) {
        break missingId;
      }

      id = R.id.rider_satisfaction_rating;
      // The include root is taken as a plain View; its concrete type is checked by the cast in
      // RiderSatisfactionRatingBinding.bind.
      View riderSatisfactionRating = ViewBindings.findChildViewById(rootView, id);
      if (riderSatisfactionRating == null) {
        break missingId;
      }
      // The nested bind throws on its own missing children, so a broken rating layout surfaces
      // with an inner id such as thumbs_up rather than with one of this class's ids.
      RiderSatisfactionRatingBinding ratingBinding = RiderSatisfactionRatingBinding.bind(riderSatisfactionRating);

      id = R.id.rider_satisfaction_thankyou_note;
      View riderSatisfactionThankyouNote = ViewBindings.findChildViewById(rootView, id);
      if (riderSatisfactionThankyouNote == null) {
        break missingId;
      }
      // Same as above for the thank-you include, whose root must be a LinearLayout for the nested
      // cast to succeed.
      RiderSatisfactionThankYouBinding thankYouBinding = RiderSatisfactionThankYouBinding.bind(riderSatisfactionThankyouNote);

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new FragmentRiderSatisfactionBinding((ConstraintLayout) rootView, satisfactionContainer,
          ratingBinding, thankYouBinding);
    }
    // Reached only by a break, so id names an outer view and not a child of either include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
