/*
 * Inflates or binds the layout of the payment details editing screen and keeps its views in final
 * fields, with the FrameLayout root reachable only through getRoot. The one-argument inflate
 * delegates to the three-argument one, which inflates and then calls bind. bind finds eight views
 * by id under the root and calls the private constructor only when all of them are present. The
 * first missing id ends the lookup with a NullPointerException that names it. Two progress bars
 * are bound separately, from the ids progress_indicator_screen and progress_indicator_update.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.driverapp.feature.profile.R;
import com.jalravo.driverapp.ui.widget.ErrorView;
import com.google.android.material.appbar.MaterialToolbar;

public final class ProfileEditPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayout paymentDetailsContainer;

  @NonNull
  public final LinearLayout paymentDetailsContent;

  /**
   * Comes from R.id.progress_indicator_screen through the constructor parameter
   * progressIndicatorScreen, so its field name matches neither the id nor the parameter.
   */
  @NonNull
  public final ProgressBar screenProgressBar;

  /**
   * Comes from R.id.progress_indicator_update. It is a separate view from screenProgressBar, so
   * showing one does not affect the other.
   */
  @NonNull
  public final ProgressBar updateProgressBar;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView updateActionButton;

  private ProfileEditPaymentDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorView errorView, @NonNull LinearLayout paymentDetailsContainer,
      @NonNull LinearLayout paymentDetailsContent, @NonNull ProgressBar progressIndicatorScreen,
      @NonNull ProgressBar progressIndicatorUpdate, @NonNull ScrollView scrollContent,
      @NonNull MaterialToolbar toolbar, @NonNull ImageView updateActionButton) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.paymentDetailsContainer = paymentDetailsContainer;
    this.paymentDetailsContent = paymentDetailsContent;
    this.screenProgressBar = progressIndicatorScreen;
    this.updateProgressBar = progressIndicatorUpdate;
    this.scrollContent = scrollContent;
    this.toolbar = toolbar;
    this.updateActionButton = updateActionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent. It is not attached
   * anywhere until the caller adds it.
   */
  @NonNull
  public static ProfileEditPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root and not the parent, which
    // bind needs for its FrameLayout cast. When attachToParent is true, parent must be non-null
    // because addView is called on it afterwards.
    View root = inflater.inflate(R.layout.activity_profile_edit_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order runs from error_view to update_action_button. If the toolbar and the update button
   * are both missing, the message names only the toolbar because it is checked first. rootView
   * must be a FrameLayout, or the constructor call's cast throws ClassCastException.
   */
  @NonNull
  public static ProfileEditPaymentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.profile_edit_payment_details_container;
      LinearLayout paymentDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsContainer == null) {
        break missingId;
      }

      id = R.id.profile_edit_payment_details_container_content;
      LinearLayout paymentDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsContent == null) {
        break missingId;
      }

      id = R.id.progress_indicator_screen;
      ProgressBar progressIndicatorScreen = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorScreen == null) {
        break missingId;
      }

      id = R.id.progress_indicator_update;
      ProgressBar progressIndicatorUpdate = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorUpdate == null) {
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

      id = R.id.update_action_button;
      ImageView updateActionButton = ViewBindings.findChildViewById(rootView, id);
      if (updateActionButton == null) {
        break missingId;
      }

      return new ProfileEditPaymentDetailsBinding((FrameLayout) rootView, errorView,
          paymentDetailsContainer, paymentDetailsContent, progressIndicatorScreen,
          progressIndicatorUpdate, scrollContent, toolbar, updateActionButton);
    }
    // id still holds the value set just before the failed lookup. For example, if only
    // scroll_content is missing, the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
