/*
 * Binds the views of the email edit layout into public final fields. These are a toolbar with an
 * update action button, an email input inside its text input layout and card, two guidelines, a
 * content group, an error view, and two separate progress bars. inflate creates the tree, and bind
 * resolves every child by id in a fixed order. It stops at the first missing child and throws with
 * that child's resource name.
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

public final class ActivityProfileEditEmailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to this
   * type.
   */
  private final ConstraintLayout rootView;

  public final Group content;

  public final ErrorView errorView;

  public final Guideline leftGuideline;

  public final View accountSpacer;

  public final TextInputLayout emailLayout;

  public final TextInputEditText emailInput;

  public final View emailCard;

  public final ProgressBar screenProgressIndicator;

  public final ProgressBar updateProgressIndicator;

  public final Guideline rightGuideline;

  public final MaterialToolbar toolbar;

  public final ImageView updateActionButton;

  private ActivityProfileEditEmailBinding(ConstraintLayout rootView, Group content,
      ErrorView errorView, Guideline leftGuideline, View accountSpacer,
      TextInputLayout emailLayout, TextInputEditText emailInput, View emailCard,
      ProgressBar screenProgressIndicator, ProgressBar updateProgressIndicator,
      Guideline rightGuideline, MaterialToolbar toolbar, ImageView updateActionButton) {
    this.rootView = rootView;
    this.content = content;
    this.errorView = errorView;
    this.leftGuideline = leftGuideline;
    this.accountSpacer = accountSpacer;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.emailCard = emailCard;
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

  public static ActivityProfileEditEmailBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static ActivityProfileEditEmailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done by the addView
    // call below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_profile_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProfileEditEmailBinding bind(View rootView) {
    int id;
    // This labeled block lets any failed lookup break out to the throw below. Because id is set
    // before each lookup, it still holds the id that failed.
    missingId: {
      id = R.id.content;
      // The lookup's generic return type is inferred from the variable. So a view of another class
      // under this id fails with ClassCastException instead of the missing-view error.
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

      id = R.id.profile_edit_email;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.profile_edit_email_input;
      // The editable field is resolved by its own id rather than through emailLayout, so both ids
      // must exist in the layout.
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.profile_email_card;
      View emailCard = ViewBindings.findChildViewById(rootView, id);
      if (emailCard == null) {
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

      // Reached only when all twelve lookups succeed; the cast requires the root view to be a
      // ConstraintLayout.
      return new ActivityProfileEditEmailBinding((ConstraintLayout) rootView, content, errorView,
          leftGuideline, accountSpacer, emailLayout, emailInput, emailCard, screenProgressIndicator,
          updateProgressIndicator, rightGuideline, toolbar, updateActionButton);
    }
    // getResourceName turns the failing numeric id into its full resource name so the message
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
