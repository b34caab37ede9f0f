/*
 * Binds the age-verification outcome screen: a toolbar, a bottom panel with divider, an outcome
 * button with its info text and spacer, and an included content block. The inflate overloads load
 * R.layout.activity_verify_age_outcome and pass the root to bind, which finds each view by id in a
 * fixed order. Two found views are wrapped in their own bindings rather than kept as views, the
 * divider through ViewOnlyBinding and the content through VerifyAgeOutcomeContentBinding, so
 * callers reach their children through those objects.
 */
package app.evtania.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ViewOnlyBinding;
import com.jalravo.common.ui.UiKitButton;
import com.jalravo.driverapp.evtania.R;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VerifyAgeOutcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomPanel;

  /**
   * Holds the divider's binding, not the view itself; bind wraps the view found under
   * verify_age_outcome_bottom_divider.
   */
  @NonNull
  public final ViewOnlyBinding bottomDivider;

  @NonNull
  public final UiKitButton outcomeButton;

  @NonNull
  public final TextView outcomeButtonInfo;

  @NonNull
  public final View outcomeButtonSpacer;

  @NonNull
  public final VerifyAgeOutcomeContentBinding outcomeContent;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters take the toolbar second, unlike the field order; bind passes its arguments in this
   * order.
   */
  private VerifyAgeOutcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull View bottomPanel,
      @NonNull ViewOnlyBinding bottomDivider, @NonNull UiKitButton outcomeButton,
      @NonNull TextView outcomeButtonInfo, @NonNull View outcomeButtonSpacer,
      @NonNull VerifyAgeOutcomeContentBinding outcomeContent) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.bottomDivider = bottomDivider;
    this.outcomeButton = outcomeButton;
    this.outcomeButtonInfo = outcomeButtonInfo;
    this.outcomeButtonSpacer = outcomeButtonSpacer;
    this.outcomeContent = outcomeContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyAgeOutcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyAgeOutcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_age_outcome, parent, false);
    // The root is inflated unattached so that it is returned, then added here; this needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyAgeOutcomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verify_age_bottom_panel;
      View bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.verify_age_outcome_bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      // Only reached once the divider view is found, so ViewOnlyBinding.bind never receives null.
      ViewOnlyBinding bottomDividerBinding = ViewOnlyBinding.bind(bottomDivider);

      id = R.id.verify_age_outcome_button;
      UiKitButton outcomeButton = ViewBindings.findChildViewById(rootView, id);
      if (outcomeButton == null) {
        break missingId;
      }

      id = R.id.verify_age_outcome_button_info;
      TextView outcomeButtonInfo = ViewBindings.findChildViewById(rootView, id);
      if (outcomeButtonInfo == null) {
        break missingId;
      }

      id = R.id.verify_age_outcome_button_spacer;
      View outcomeButtonSpacer = ViewBindings.findChildViewById(rootView, id);
      if (outcomeButtonSpacer == null) {
        break missingId;
      }

      id = R.id.verify_age_outcome_content;
      View outcomeContent = ViewBindings.findChildViewById(rootView, id);
      if (outcomeContent == null) {
        break missingId;
      }
      // This nested bind throws its own NullPointerException if one of the content's three views
      // is missing; that exception escapes directly and is not reported through missingId.
      VerifyAgeOutcomeContentBinding outcomeContentBinding = VerifyAgeOutcomeContentBinding.bind(outcomeContent);

      return new VerifyAgeOutcomeBinding((ConstraintLayout) rootView, toolbar, bottomPanel,
          bottomDividerBinding, outcomeButton, outcomeButtonInfo, outcomeButtonSpacer,
          outcomeContentBinding);
    }
    // Reached only by a break; id then names the view that was not found, converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
