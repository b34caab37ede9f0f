/*
 * Binds the activity_verify_age layout, whose root is a FrameLayout, to typed references for its
 * question, yes and no options, profile image, toolbar and panels. It also holds a nested
 * VerifyAgeAlternativeBinding for an included subtree. inflate builds the tree and hands the root
 * to bind. bind first binds the nested subtree, then resolves the remaining children by id in
 * alphabetical order. Any absent view, inner or outer, ends the bind with a NullPointerException
 * naming it; otherwise the holder's final fields keep the found views.
 */
package app.evtania.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.driverapp.evtania.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Only bind constructs instances, and every field, including the nested binding, is non-null once
 * construction returns.
 */
public final class VerifyAgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A whole binding rather than a view. Its getRoot() is the included subtree, reached as
   * verifyAgeAlternative.getRoot().
   */
  @NonNull
  public final VerifyAgeAlternativeBinding verifyAgeAlternative;

  @NonNull
  public final View bottomPanel;

  @NonNull
  public final ImageView checkAgeBubble;

  @NonNull
  public final View checkAgeNoOption;

  @NonNull
  public final ImageView checkAgeNoOptionIcon;

  @NonNull
  public final TextView checkAgeNoOptionSubtitle;

  @NonNull
  public final TextView checkAgeNoOptionText;

  @NonNull
  public final View checkAgeOptionsDivider;

  @NonNull
  public final ImageView checkAgeProfile;

  @NonNull
  public final View checkAgeProfileBackground;

  @NonNull
  public final TextView checkAgeQuestion;

  @NonNull
  public final View checkAgeSpacer;

  @NonNull
  public final View checkAgeYesOption;

  @NonNull
  public final ImageView checkAgeYesOptionIcon;

  @NonNull
  public final TextView checkAgeYesOptionSubtitle;

  @NonNull
  public final TextView checkAgeYesOptionText;

  @NonNull
  public final TextView checkIdQuestion;

  /**
   * Unlike in the alternative binding, container here is a child found by id under the root. Being
   * a ConstraintLayout, it cannot be the FrameLayout root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View topPanel;

  /**
   * Argument order mirrors the field order, with the nested binding second.
   */
  private VerifyAgeBinding(@NonNull FrameLayout rootView,
      @NonNull VerifyAgeAlternativeBinding verifyAgeAlternative, @NonNull View bottomPanel,
      @NonNull ImageView checkAgeBubble, @NonNull View checkAgeNoOption,
      @NonNull ImageView checkAgeNoOptionIcon, @NonNull TextView checkAgeNoOptionSubtitle,
      @NonNull TextView checkAgeNoOptionText, @NonNull View checkAgeOptionsDivider,
      @NonNull ImageView checkAgeProfile, @NonNull View checkAgeProfileBackground,
      @NonNull TextView checkAgeQuestion, @NonNull View checkAgeSpacer,
      @NonNull View checkAgeYesOption, @NonNull ImageView checkAgeYesOptionIcon,
      @NonNull TextView checkAgeYesOptionSubtitle, @NonNull TextView checkAgeYesOptionText,
      @NonNull TextView checkIdQuestion, @NonNull ConstraintLayout container,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull MaterialToolbar toolbar, @NonNull View topPanel) {
    this.rootView = rootView;
    this.verifyAgeAlternative = verifyAgeAlternative;
    this.bottomPanel = bottomPanel;
    this.checkAgeBubble = checkAgeBubble;
    this.checkAgeNoOption = checkAgeNoOption;
    this.checkAgeNoOptionIcon = checkAgeNoOptionIcon;
    this.checkAgeNoOptionSubtitle = checkAgeNoOptionSubtitle;
    this.checkAgeNoOptionText = checkAgeNoOptionText;
    this.checkAgeOptionsDivider = checkAgeOptionsDivider;
    this.checkAgeProfile = checkAgeProfile;
    this.checkAgeProfileBackground = checkAgeProfileBackground;
    this.checkAgeQuestion = checkAgeQuestion;
    this.checkAgeSpacer = checkAgeSpacer;
    this.checkAgeYesOption = checkAgeYesOption;
    this.checkAgeYesOptionIcon = checkAgeYesOptionIcon;
    this.checkAgeYesOptionSubtitle = checkAgeYesOptionSubtitle;
    this.checkAgeYesOptionText = checkAgeYesOptionText;
    this.checkIdQuestion = checkIdQuestion;
    this.container = container;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.toolbar = toolbar;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root; the nested binding's root is a separate ConstraintLayout
    // inside it.
    return rootView;
  }

  @NonNull
  public static VerifyAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller must add getRoot() to a hierarchy, and the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays manual, so bind always receives the new root. A true attachToParent requires
    // a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_verify_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyAgeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported by name.
    int id;
    // The nested bind runs first, so a view missing from the included subtree is reported ahead of
    // any missing outer view, even one like bottom_panel that comes earlier alphabetically.
    missingId: {
      id = R.id.activity_verify_age_alternative;
      // Only the included subtree's root is found here. Its own children are resolved by
      // VerifyAgeAlternativeBinding.bind, searching from that subtree's root.
      View verifyAgeAlternative = ViewBindings.findChildViewById(rootView, id);
      if (verifyAgeAlternative == null) {
        break missingId;
      }
      // A failure inside this call throws its own NullPointerException, which is not caught here,
      // so this method's id variable is never used to report it.
      VerifyAgeAlternativeBinding binding_verifyAgeAlternative = VerifyAgeAlternativeBinding.bind(verifyAgeAlternative);

      id = R.id.bottom_panel;
      // bottom_panel, check_id_question, left_guideline, right_guideline, toolbar and top_panel
      // are also looked up by the nested binding. Here the search starts from the outer root
      // instead of the included subtree.
      View bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.check_age_bubble;
      // The variable's declared type fixes the expected class. A view of another class under this
      // id throws ClassCastException rather than taking the null break.
      ImageView checkAgeBubble = ViewBindings.findChildViewById(rootView, id);
      if (checkAgeBubble == null) {
        break missingId;
      }

      id = R.id.check_age_no_option;
      View checkAgeNoOption = ViewBindings.findChildViewById(rootView, id);
      if (checkAgeNoOption == null) {
        break missingId;
      }

      id = R.id.check_age_no_option_icon;
      ImageView checkAgeNoOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkAgeNoOptionIcon == null) {
        break missingId;
      }

      id = R.id.check_age_no_option_subtitle;
      TextView checkAgeNoOptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (checkAgeNoOptionSubtitle == null) {
        break missingId;
      }

      id = R.id.check_age_no_option_text;
      TextView checkAgeNoOptionText = ViewBindings.findChildViewById(rootView, id);
      if (checkAgeNoOptionText == null) {
        break missingId;
      }

      id = R.id.check_age_options_divider;
      View checkAgeOptionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (checkAgeOptionsDivider == null) {
        break missingId;
      }

      id = R.id.check_age_profile;
      ImageView checkAgeProfile = ViewBindings.findChildViewById(rootView, id);
      if (checkAgeProfile == null) {
        break missingId;
      }

      id = R.id.check_age_profile_background;
      View checkAgeProfileBackground = ViewBindings.findChildViewById(rootView, id);
      if (checkAgeProfileBackground == null) {
        break missingId;
      }

      id = R.id.check_age_question;
      TextView checkAgeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (checkAgeQuestion == null) {
        break missingId;
      }

      id = R.id.check_age_spacer;
      View checkAgeSpacer = ViewBindings.findChildViewById(rootView, id);
      if (checkAgeSpacer == null) {
        break missingId;
      }

      id = R.id.check_age_yes_option;
      View checkAgeYesOption = ViewBindings.findChildViewById(rootView, id);
      if (checkAgeYesOption == null) {
        break missingId;
      }

      id = R.id.check_age_yes_option_icon;
      ImageView checkAgeYesOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkAgeYesOptionIcon == null) {
        break missingId;
      }

      id = R.id.check_age_yes_option_subtitle;
      TextView checkAgeYesOptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (checkAgeYesOptionSubtitle == null) {
        break missingId;
      }

      id = R.id.check_age_yes_option_text;
      TextView checkAgeYesOptionText = ViewBindings.findChildViewById(rootView, id);
      if (checkAgeYesOptionText == null) {
        break missingId;
      }

      id = R.id.check_id_question;
      TextView checkIdQuestion = ViewBindings.findChildViewById(rootView, id);
      if (checkIdQuestion == null) {
        break missingId;
      }

      id = R.id.container;
      // Looked up like any other child, so a layout without a container id breaks here and
      // R.id.container is reported.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_panel;
      View topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed, including the one for the included
      // subtree. The root must be a FrameLayout for this cast.
      return new VerifyAgeBinding((FrameLayout) rootView, binding_verifyAgeAlternative, bottomPanel,
          checkAgeBubble, checkAgeNoOption, checkAgeNoOptionIcon, checkAgeNoOptionSubtitle,
          checkAgeNoOptionText, checkAgeOptionsDivider, checkAgeProfile, checkAgeProfileBackground,
          checkAgeQuestion, checkAgeSpacer, checkAgeYesOption, checkAgeYesOptionIcon,
          checkAgeYesOptionSubtitle, checkAgeYesOptionText, checkIdQuestion, container,
          leftGuideline, rightGuideline, toolbar, topPanel);
    }
    // Example: a layout lacking check_age_spacer passes ten lookups after the nested bind, then
    // breaks here. The message names check_age_spacer rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
