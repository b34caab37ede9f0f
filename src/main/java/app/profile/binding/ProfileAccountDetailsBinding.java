/*
 * Binds the account details layout. It holds four detail rows (account email, account phone,
 * emergency name, emergency phone) in two cards, plus a title, spacers, guidelines, two groups, an
 * error view, a progress bar and a toolbar. Each detail row is an included sub-layout: bind finds
 * its root view by id and wraps it with ProfileDetailRowBinding.bind, so those four fields are
 * nested bindings rather than views. Lookups run in a fixed order, and the first missing id ends
 * bind with a NullPointerException carrying that id's resource name.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.driverapp.feature.profile.R;
import com.jalravo.driverapp.ui.widget.ErrorView;
import com.google.android.material.appbar.MaterialToolbar;

public final class ProfileAccountDetailsBinding implements ViewBinding {
  /**
   * Root passed to bind, kept private and returned by getRoot.
   */
  private final ConstraintLayout rootView;

  public final Group content;

  public final Group emergencyContactGroup;

  public final ErrorView errorView;

  public final Guideline leftGuideline;

  public final View accountCard;

  /**
   * Nested binding for the row included under profile_account_email; the row's own child views are
   * reached through this object.
   */
  public final ProfileDetailRowBinding accountEmail;

  public final TextView emergencyContactTitle;

  public final ProfileDetailRowBinding accountPhone;

  public final View accountSpacer;

  public final View emergencyCard;

  public final ProfileDetailRowBinding emergencyName;

  public final ProfileDetailRowBinding emergencyPhone;

  public final View emergencySpacer;

  public final ProgressBar progressIndicator;

  public final Guideline rightGuideline;

  public final MaterialToolbar toolbar;

  /**
   * The constructor is private, and within the class only bind calls it, after every lookup has
   * returned non-null.
   */
  private ProfileAccountDetailsBinding(ConstraintLayout rootView, Group content,
      Group emergencyContactGroup, ErrorView errorView, Guideline leftGuideline, View accountCard,
      ProfileDetailRowBinding accountEmail, TextView emergencyContactTitle,
      ProfileDetailRowBinding accountPhone, View accountSpacer, View emergencyCard,
      ProfileDetailRowBinding emergencyName, ProfileDetailRowBinding emergencyPhone,
      View emergencySpacer, ProgressBar progressIndicator, Guideline rightGuideline,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.emergencyContactGroup = emergencyContactGroup;
    this.errorView = errorView;
    this.leftGuideline = leftGuideline;
    this.accountCard = accountCard;
    this.accountEmail = accountEmail;
    this.emergencyContactTitle = emergencyContactTitle;
    this.accountPhone = accountPhone;
    this.accountSpacer = accountSpacer;
    this.emergencyCard = emergencyCard;
    this.emergencyName = emergencyName;
    this.emergencyPhone = emergencyPhone;
    this.emergencySpacer = emergencySpacer;
    this.progressIndicator = progressIndicator;
    this.rightGuideline = rightGuideline;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProfileAccountDetailsBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ProfileAccountDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root, which bind
    // expects. Attaching, if asked, is done by addView, and a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.activity_profile_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileAccountDetailsBinding bind(View rootView) {
    int id;
    // The labeled block serves as an early exit: each failed lookup breaks here with id still set
    // to the view that was missing.
    missingId: {
      id = R.id.content;
      Group content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.emergency_contact_group;
      // A second group is required besides content; both are looked up like any other child.
      Group emergencyContactGroup = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactGroup == null) {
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

      id = R.id.profile_account_card;
      View accountCard = ViewBindings.findChildViewById(rootView, id);
      if (accountCard == null) {
        break missingId;
      }

      id = R.id.profile_account_email;
      View accountEmail = ViewBindings.findChildViewById(rootView, id);
      if (accountEmail == null) {
        break missingId;
      }
      // The row is wrapped right after its view is found. So anything ProfileDetailRowBinding.bind
      // throws surfaces before the remaining ids are checked.
      ProfileDetailRowBinding binding_accountEmail = ProfileDetailRowBinding.bind(accountEmail);

      id = R.id.profile_account_emergency_contact_title;
      TextView emergencyContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactTitle == null) {
        break missingId;
      }

      id = R.id.profile_account_phone;
      View accountPhone = ViewBindings.findChildViewById(rootView, id);
      if (accountPhone == null) {
        break missingId;
      }
      ProfileDetailRowBinding binding_accountPhone = ProfileDetailRowBinding.bind(accountPhone);

      id = R.id.profile_account_spacer;
      View accountSpacer = ViewBindings.findChildViewById(rootView, id);
      if (accountSpacer == null) {
        break missingId;
      }

      id = R.id.profile_emergency_card;
      View emergencyCard = ViewBindings.findChildViewById(rootView, id);
      if (emergencyCard == null) {
        break missingId;
      }

      id = R.id.profile_emergency_name;
      View emergencyName = ViewBindings.findChildViewById(rootView, id);
      if (emergencyName == null) {
        break missingId;
      }
      // Same pattern as the account rows: find the included row's root, then bind it.
      ProfileDetailRowBinding binding_emergencyName = ProfileDetailRowBinding.bind(emergencyName);

      id = R.id.profile_emergency_phone;
      View emergencyPhone = ViewBindings.findChildViewById(rootView, id);
      if (emergencyPhone == null) {
        break missingId;
      }
      ProfileDetailRowBinding binding_emergencyPhone = ProfileDetailRowBinding.bind(emergencyPhone);

      id = R.id.profile_emergency_spacer;
      View emergencySpacer = ViewBindings.findChildViewById(rootView, id);
      if (emergencySpacer == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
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

      // Reached only after all sixteen lookups and the four row bindings succeed; the root must be
      // a ConstraintLayout for the cast.
      return new ProfileAccountDetailsBinding((ConstraintLayout) rootView, content,
          emergencyContactGroup, errorView, leftGuideline, accountCard, binding_accountEmail,
          emergencyContactTitle, binding_accountPhone, accountSpacer, emergencyCard,
          binding_emergencyName, binding_emergencyPhone, emergencySpacer, progressIndicator,
          rightGuideline, toolbar);
    }
    // getResourceName gives the full name of the id that failed, for example one ending in
    // profile_emergency_spacer when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
