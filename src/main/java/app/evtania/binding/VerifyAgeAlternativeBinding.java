/*
 * Binds an existing view tree with a ConstraintLayout root to typed references. These cover an
 * EditText, an illustration, text views, two NumberedContentRow steps, two UiKitDefaultRow
 * warnings, a scroll view, a toolbar and a button. There is no inflate, so callers pass a root
 * obtained elsewhere; VerifyAgeBinding.bind does this for its included
 * activity_verify_age_alternative view. bind resolves every child by id in a fixed order and
 * throws, naming the first one absent. Otherwise it returns a holder whose root also serves as the
 * container field.
 */
package app.evtania.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.common.ui.UiKitButton;
import com.jalravo.common.ui.UiKitDefaultRow;
import com.jalravo.driverapp.evtania.R;
import com.jalravo.driverapp.ui.widget.NumberedContentRow;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Constructible only through bind, so every instance has all of its public view fields set to
 * views that were actually found.
 */
public final class VerifyAgeAlternativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomPanel;

  @NonNull
  public final UiKitButton checkAgeButton;

  @NonNull
  public final Space checkAgeButtonMargin;

  @NonNull
  public final EditText checkIdDate;

  @NonNull
  public final ImageView checkIdIllustration;

  @NonNull
  public final TextView checkIdNoId;

  @NonNull
  public final TextView checkIdQuestion;

  @NonNull
  public final View checkIdQuestionSpacer;

  /**
   * Same object as rootView: bind assigns the root itself rather than searching for a child with a
   * container id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final NumberedContentRow step1;

  @NonNull
  public final NumberedContentRow step2;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View topPanel;

  @NonNull
  public final NestedScrollView verifyAgeScrollView;

  @NonNull
  public final UiKitDefaultRow warning1;

  @NonNull
  public final UiKitDefaultRow warning2;

  /**
   * bind has already checked the arguments for null, and they arrive in the same order as the
   * fields.
   */
  private VerifyAgeAlternativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomPanel, @NonNull UiKitButton checkAgeButton,
      @NonNull Space checkAgeButtonMargin, @NonNull EditText checkIdDate,
      @NonNull ImageView checkIdIllustration, @NonNull TextView checkIdNoId,
      @NonNull TextView checkIdQuestion, @NonNull View checkIdQuestionSpacer,
      @NonNull ConstraintLayout container, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull NumberedContentRow step1,
      @NonNull NumberedContentRow step2, @NonNull MaterialToolbar toolbar, @NonNull View topPanel,
      @NonNull NestedScrollView verifyAgeScrollView, @NonNull UiKitDefaultRow warning1,
      @NonNull UiKitDefaultRow warning2) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.checkAgeButton = checkAgeButton;
    this.checkAgeButtonMargin = checkAgeButtonMargin;
    this.checkIdDate = checkIdDate;
    this.checkIdIllustration = checkIdIllustration;
    this.checkIdNoId = checkIdNoId;
    this.checkIdQuestion = checkIdQuestion;
    this.checkIdQuestionSpacer = checkIdQuestionSpacer;
    this.container = container;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.step1 = step1;
    this.step2 = step2;
    this.toolbar = toolbar;
    this.topPanel = topPanel;
    this.verifyAgeScrollView = verifyAgeScrollView;
    this.warning1 = warning1;
    this.warning2 = warning2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // When reached through VerifyAgeBinding, this is the included child view, not the screen's
    // outermost root.
    return rootView;
  }

  @NonNull
  public static VerifyAgeAlternativeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported by name.
    int id;
    // Lookups go alphabetically by id name. For example, with both step_1 and warning_2 absent,
    // the block breaks at step_1 and warning_2 is never searched for.
    missingId: {
      id = R.id.bottom_panel;
      View bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.check_age_button;
      UiKitButton checkAgeButton = ViewBindings.findChildViewById(rootView, id);
      if (checkAgeButton == null) {
        break missingId;
      }

      id = R.id.check_age_button_margin;
      // The variable's declared type fixes the expected class. A view of a different class under
      // this id throws ClassCastException here instead of taking the null break.
      Space checkAgeButtonMargin = ViewBindings.findChildViewById(rootView, id);
      if (checkAgeButtonMargin == null) {
        break missingId;
      }

      id = R.id.check_id_date;
      EditText checkIdDate = ViewBindings.findChildViewById(rootView, id);
      if (checkIdDate == null) {
        break missingId;
      }

      id = R.id.check_id_illustration;
      ImageView checkIdIllustration = ViewBindings.findChildViewById(rootView, id);
      if (checkIdIllustration == null) {
        break missingId;
      }

      id = R.id.check_id_no_id;
      TextView checkIdNoId = ViewBindings.findChildViewById(rootView, id);
      if (checkIdNoId == null) {
        break missingId;
      }

      id = R.id.check_id_question;
      TextView checkIdQuestion = ViewBindings.findChildViewById(rootView, id);
      if (checkIdQuestion == null) {
        break missingId;
      }

      id = R.id.check_id_question_spacer;
      View checkIdQuestionSpacer = ViewBindings.findChildViewById(rootView, id);
      if (checkIdQuestionSpacer == null) {
        break missingId;
      }

      // No lookup and no break here. The cast throws ClassCastException if the passed root is not
      // a ConstraintLayout, before any of the later lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      // step_1 and step_2 are separate ids, each checked on its own, so both rows must be present.
      id = R.id.step_1;
      NumberedContentRow step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_2;
      NumberedContentRow step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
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

      id = R.id.verify_age_scroll_view;
      NestedScrollView verifyAgeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (verifyAgeScrollView == null) {
        break missingId;
      }

      id = R.id.warning_1;
      UiKitDefaultRow warning1 = ViewBindings.findChildViewById(rootView, id);
      if (warning1 == null) {
        break missingId;
      }

      id = R.id.warning_2;
      UiKitDefaultRow warning2 = ViewBindings.findChildViewById(rootView, id);
      if (warning2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed.
      return new VerifyAgeAlternativeBinding((ConstraintLayout) rootView, bottomPanel,
          checkAgeButton, checkAgeButtonMargin, checkIdDate, checkIdIllustration, checkIdNoId,
          checkIdQuestion, checkIdQuestionSpacer, container, leftGuideline, rightGuideline, step1,
          step2, toolbar, topPanel, verifyAgeScrollView, warning1, warning2);
    }
    // When called from VerifyAgeBinding.bind, this exception propagates out of that method too. A
    // missing view inside the included layout therefore aborts the whole outer bind with the inner
    // id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
