/*
 * Inflates or binds the phone number editing layout, whose root is a ConstraintLayout, and keeps
 * twelve of its child views in final fields. Both inflate overloads end in bind, which finds each
 * view by id in a fixed order and passes them to the private constructor. Any missing view stops
 * the lookup and throws a NullPointerException naming that id. The phone field is held twice: as
 * the TextInputLayout wrapper and as the TextInputEditText inside it.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.driverapp.feature.profile.R;
import com.jalravo.driverapp.ui.widget.ErrorView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProfileEditPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.content. It is a ConstraintLayout Group, so a visibility change on it applies
   * to every view it references.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Bound from R.id.profile_account_spacer. It is typed only as View, so only plain View methods
   * are available on it.
   */
  @NonNull
  public final View accountSpacer;

  /**
   * Bound from R.id.profile_edit_phone. The editable field inside it is looked up separately and
   * stored in phoneInput.
   */
  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText phoneInput;

  /**
   * Bound from R.id.profile_phone_card as a plain View, so no card-specific methods are available
   * through this field.
   */
  @NonNull
  public final View phoneCard;

  /**
   * Set from the constructor parameter progressIndicatorScreen, found under
   * R.id.progress_indicator_screen.
   */
  @NonNull
  public final ProgressBar screenProgressBar;

  /**
   * Set from progressIndicatorUpdate, found under R.id.progress_indicator_update. It is
   * independent of screenProgressBar.
   */
  @NonNull
  public final ProgressBar updateProgressBar;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView updateActionButton;

  private ProfileEditPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Group contentGroup,
      @NonNull ErrorView errorView, @NonNull Guideline leftGuideline, @NonNull View accountSpacer,
      @NonNull TextInputLayout phoneLayout, @NonNull TextInputEditText phoneInput,
      @NonNull View phoneCard, @NonNull ProgressBar progressIndicatorScreen,
      @NonNull ProgressBar progressIndicatorUpdate, @NonNull Guideline rightGuideline,
      @NonNull MaterialToolbar toolbar, @NonNull ImageView updateActionButton) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.errorView = errorView;
    this.leftGuideline = leftGuideline;
    this.accountSpacer = accountSpacer;
    this.phoneLayout = phoneLayout;
    this.phoneInput = phoneInput;
    this.phoneCard = phoneCard;
    this.screenProgressBar = progressIndicatorScreen;
    this.updateProgressBar = progressIndicatorUpdate;
    this.rightGuideline = rightGuideline;
    this.toolbar = toolbar;
    this.updateActionButton = updateActionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts to
    // ConstraintLayout. Passing true would return the parent instead. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_profile_edit_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twelve lookups run from content to update_action_button. Only the first absent id is reported:
   * if profile_edit_phone_input and toolbar are both missing, the message names
   * profile_edit_phone_input. The constructor call casts rootView to ConstraintLayout.
   */
  @NonNull
  public static ProfileEditPhoneBinding bind(@NonNull View rootView) {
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

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.profile_account_spacer;
      View accountSpacer = ViewBindings.findChildViewById(rootView, id);
      if (accountSpacer == null) {
        break missingId;
      }

      id = R.id.profile_edit_phone;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.profile_edit_phone_input;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.profile_phone_card;
      View phoneCard = ViewBindings.findChildViewById(rootView, id);
      if (phoneCard == null) {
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

      id = R.id.update_action_button;
      ImageView updateActionButton = ViewBindings.findChildViewById(rootView, id);
      if (updateActionButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Both ProgressBars and both Guidelines
      // have the same type, so swapping either pair would still compile.
      return new ProfileEditPhoneBinding((ConstraintLayout) rootView, contentGroup, errorView,
          leftGuideline, accountSpacer, phoneLayout, phoneInput, phoneCard, progressIndicatorScreen,
          progressIndicatorUpdate, rightGuideline, toolbar, updateActionButton);
    }
    // Runs only after a break. The message carries the resource name of the id being looked up at
    // that moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
