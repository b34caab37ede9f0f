/*
 * Binds the views of the emergency contact edit layout. It holds a name field and a phone field,
 * each an edit text with its own text input layout, inside a contact card. It also holds a toolbar
 * with an update action button, guidelines, a content group, an error view, and screen and update
 * progress bars. inflate builds the tree from the layout resource, and bind collects all fourteen
 * children by id in a fixed order. The first missing child aborts with a NullPointerException
 * naming it, so a binding object only exists with every field non-null.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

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

public final class ActivityProfileEditEmergencyContactBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final Group content;

  public final ErrorView errorView;

  public final Guideline leftGuideline;

  /**
   * Resolved from the profile_account_spacer id, the same id the email edit binding uses for its
   * spacer.
   */
  public final View accountSpacer;

  public final TextInputLayout emergencyNameLayout;

  public final TextInputEditText emergencyNameInput;

  public final TextInputLayout emergencyPhoneLayout;

  public final TextInputEditText emergencyPhoneInput;

  public final View emergencyContactCard;

  public final ProgressBar screenProgressIndicator;

  public final ProgressBar updateProgressIndicator;

  public final Guideline rightGuideline;

  public final MaterialToolbar toolbar;

  public final ImageView updateActionButton;

  private ActivityProfileEditEmergencyContactBinding(ConstraintLayout rootView, Group content,
      ErrorView errorView, Guideline leftGuideline, View accountSpacer,
      TextInputLayout emergencyNameLayout, TextInputEditText emergencyNameInput,
      TextInputLayout emergencyPhoneLayout, TextInputEditText emergencyPhoneInput,
      View emergencyContactCard, ProgressBar screenProgressIndicator,
      ProgressBar updateProgressIndicator, Guideline rightGuideline, MaterialToolbar toolbar,
      ImageView updateActionButton) {
    this.rootView = rootView;
    this.content = content;
    this.errorView = errorView;
    this.leftGuideline = leftGuideline;
    this.accountSpacer = accountSpacer;
    this.emergencyNameLayout = emergencyNameLayout;
    this.emergencyNameInput = emergencyNameInput;
    this.emergencyPhoneLayout = emergencyPhoneLayout;
    this.emergencyPhoneInput = emergencyPhoneInput;
    this.emergencyContactCard = emergencyContactCard;
    this.screenProgressIndicator = screenProgressIndicator;
    this.updateProgressIndicator = updateProgressIndicator;
    this.rightGuideline = rightGuideline;
    this.toolbar = toolbar;
    this.updateActionButton = updateActionButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityProfileEditEmergencyContactBinding inflate(LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static ActivityProfileEditEmergencyContactBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. Attaching happens through addView so that bind
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_profile_edit_emergency_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProfileEditEmergencyContactBinding bind(View rootView) {
    int id;
    // Every lookup writes id first, so breaking from this labeled block skips the constructor and
    // leaves id at the lookup that returned null.
    missingId: {
      id = R.id.content;
      // The generic result is cast to the declared type at assignment. So a view of the wrong
      // class under this id throws ClassCastException, not the missing-view error.
      Group content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.profile_edit_emergency_contact_name;
      TextInputLayout emergencyNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (emergencyNameLayout == null) {
        break missingId;
      }

      id = R.id.profile_edit_emergency_contact_name_input;
      TextInputEditText emergencyNameInput = ViewBindings.findChildViewById(rootView, id);
      if (emergencyNameInput == null) {
        break missingId;
      }

      id = R.id.profile_edit_emergency_contact_phone;
      TextInputLayout emergencyPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (emergencyPhoneLayout == null) {
        break missingId;
      }

      id = R.id.profile_edit_emergency_contact_phone_input;
      // The layout and the input of each field have separate ids. For example, a layout that drops
      // the phone input id fails here at profile_edit_emergency_contact_phone_input, even though
      // the phone layout was found.
      TextInputEditText emergencyPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (emergencyPhoneInput == null) {
        break missingId;
      }

      id = R.id.profile_emergency_contact_card;
      View emergencyContactCard = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactCard == null) {
        break missingId;
      }

      id = R.id.progress_indicator_screen;
      ProgressBar screenProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (screenProgressIndicator == null) {
        break missingId;
      }

      id = R.id.progress_indicator_update;
      ProgressBar updateProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressIndicator == null) {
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

      // Only reached after all fourteen lookups succeed; the cast makes a root view that is not a
      // ConstraintLayout fail with ClassCastException.
      return new ActivityProfileEditEmergencyContactBinding((ConstraintLayout) rootView, content,
          errorView, leftGuideline, accountSpacer, emergencyNameLayout, emergencyNameInput,
          emergencyPhoneLayout, emergencyPhoneInput, emergencyContactCard, screenProgressIndicator,
          updateProgressIndicator, rightGuideline, toolbar, updateActionButton);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
