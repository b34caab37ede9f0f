/*
 * Inflates or binds the payment details screen layout, whose root is a ConstraintLayout, and keeps
 * six of its child views in final fields. Both inflate overloads end in bind, which finds each
 * view by id in a fixed order and passes them to the private constructor. A missing view throws a
 * NullPointerException naming the id being looked up. This layout has a single progress bar, bound
 * from R.id.progress_indicator.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.driverapp.feature.profile.R;
import com.jalravo.driverapp.ui.widget.ErrorView;
import com.google.android.material.appbar.MaterialToolbar;

public final class ProfilePaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  /**
   * Bound from R.id.profile_payment_details_container. Together with paymentDetailsContent, it is
   * one of two LinearLayouts found under separate ids.
   */
  @NonNull
  public final LinearLayout paymentDetailsContainer;

  @NonNull
  public final LinearLayout paymentDetailsContent;

  /**
   * Set from the constructor parameter progressIndicator, found under R.id.progress_indicator. Its
   * field name matches neither.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final MaterialToolbar toolbar;

  private ProfilePaymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull LinearLayout paymentDetailsContainer,
      @NonNull LinearLayout paymentDetailsContent, @NonNull ProgressBar progressIndicator,
      @NonNull ScrollView scrollContent, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.paymentDetailsContainer = paymentDetailsContainer;
    this.paymentDetailsContent = paymentDetailsContent;
    this.progressBar = progressIndicator;
    this.scrollContent = scrollContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied to the root until a caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind casts to
    // ConstraintLayout. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_profile_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups from error_view to toolbar. If scroll_content and toolbar are both missing, the
   * exception names scroll_content because it comes first.
   */
  @NonNull
  public static ProfilePaymentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.profile_payment_details_container;
      LinearLayout paymentDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsContainer == null) {
        break missingId;
      }

      id = R.id.profile_payment_details_container_content;
      LinearLayout paymentDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsContent == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so binding a view with another root type throws
      // ClassCastException.
      return new ProfilePaymentDetailsBinding((ConstraintLayout) rootView, errorView,
          paymentDetailsContainer, paymentDetailsContent, progressIndicator, scrollContent, toolbar);
    }
    // Runs only after a break. id still holds the value from the failed lookup, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
