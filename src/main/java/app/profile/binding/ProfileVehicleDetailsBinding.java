/*
 * Inflates or binds the vehicle details screen layout, whose root is a ConstraintLayout, and keeps
 * its views in final fields. Both inflate overloads end in bind, which finds each view by id in a
 * fixed order. Two of the views are detail rows: each is found as a plain View and then passed to
 * ProfileDetailRowBinding.bind. That call looks up the row's own content, hint and guideline
 * children and stores the nested bindings in registrationNoRow and vehicleTypeRow. A missing view
 * at either level throws a NullPointerException naming the id that was not found.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.driverapp.feature.profile.R;
import com.jalravo.driverapp.ui.widget.ErrorView;
import com.google.android.material.appbar.MaterialToolbar;

public final class ProfileVehicleDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group bound from R.id.content. A visibility change on it applies to every view it references.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final View vehicleCard;

  /**
   * Bound from R.id.profile_vehicle_cs.
   */
  @NonNull
  public final TextView vehicleCsText;

  /**
   * A nested binding, not a View. Its text views are reached as registrationNoRow.contentText and
   * registrationNoRow.hintText.
   */
  @NonNull
  public final ProfileDetailRowBinding registrationNoRow;

  @NonNull
  public final View vehicleSpacer;

  @NonNull
  public final ProfileDetailRowBinding vehicleTypeRow;

  /**
   * Set from the constructor parameter progressIndicator, found under R.id.progress_indicator.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  private ProfileVehicleDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group contentGroup, @NonNull ErrorView errorView, @NonNull View vehicleCard,
      @NonNull TextView vehicleCsText, @NonNull ProfileDetailRowBinding registrationNoRow,
      @NonNull View vehicleSpacer, @NonNull ProfileDetailRowBinding vehicleTypeRow,
      @NonNull ProgressBar progressIndicator, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.errorView = errorView;
    this.vehicleCard = vehicleCard;
    this.vehicleCsText = vehicleCsText;
    this.registrationNoRow = registrationNoRow;
    this.vehicleSpacer = vehicleSpacer;
    this.vehicleTypeRow = vehicleTypeRow;
    this.progressBar = progressIndicator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs for its
    // ConstraintLayout cast. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_profile_vehicle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go from content to toolbar, with the two row bindings built where their ids come up.
   * If the registration row is found but lacks its hint child, the exception comes from
   * ProfileDetailRowBinding.bind, names hint, and the later lookups never run.
   */
  @NonNull
  public static ProfileVehicleDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.content;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.profile_vehicle_card;
      View vehicleCard = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCard == null) {
        break missingId;
      }

      id = R.id.profile_vehicle_cs;
      TextView vehicleCsText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCsText == null) {
        break missingId;
      }

      id = R.id.profile_vehicle_registration_no;
      // Typed only as View here. The nested bind casts it to ConstraintLayout, so the row's root
      // in the layout must be one.
      View registrationNoRow = ViewBindings.findChildViewById(rootView, id);
      if (registrationNoRow == null) {
        break missingId;
      }
      ProfileDetailRowBinding binding_registrationNoRow = ProfileDetailRowBinding.bind(registrationNoRow);

      id = R.id.profile_vehicle_spacer;
      View vehicleSpacer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSpacer == null) {
        break missingId;
      }

      id = R.id.profile_vehicle_type;
      // Same two-step pattern as the registration row: the null check on the outer id, then the
      // nested bind.
      View vehicleTypeRow = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeRow == null) {
        break missingId;
      }
      ProfileDetailRowBinding binding_vehicleTypeRow = ProfileDetailRowBinding.bind(vehicleTypeRow);

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The nested binding_ locals go in the row slots, which are typed ProfileDetailRowBinding,
      // so the raw row Views cannot be passed there.
      return new ProfileVehicleDetailsBinding((ConstraintLayout) rootView, contentGroup, errorView,
          vehicleCard, vehicleCsText, binding_registrationNoRow, vehicleSpacer,
          binding_vehicleTypeRow, progressIndicator, toolbar);
    }
    // Reports only outer ids. A missing child inside a detail row is reported by
    // ProfileDetailRowBinding.bind under that child's id instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
