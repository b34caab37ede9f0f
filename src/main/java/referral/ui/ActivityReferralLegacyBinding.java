/*
 * Binds the referral activity layout, exposing nine required views: a button container, a toolbar,
 * a share button and six text views. Both inflate overloads inflate detached, attach the root only
 * when requested and then delegate to bind. bind checks the ids one after another in a fixed
 * order. The first id that is absent ends the search and is reported by resource name. A
 * successful bind yields a binding in which every public field is non-null.
 */
package referral.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.common.ui.UiKitButton;
import com.jalravo.driverapp.referral.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityReferralLegacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView orTextView;

  @NonNull
  public final UiKitButton shareButton;

  @NonNull
  public final TextView shareLink;

  @NonNull
  public final TextView tapToCopy;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so callers cannot build a binding that skips bind's checks; the argument order must
   * match the field list.
   */
  private ActivityReferralLegacyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull TextView description,
      @NonNull TextView orTextView, @NonNull UiKitButton shareButton, @NonNull TextView shareLink,
      @NonNull TextView tapToCopy, @NonNull TextView secondaryText, @NonNull TextView titleLabel,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.description = description;
    this.orTextView = orTextView;
    this.shareButton = shareButton;
    this.shareLink = shareLink;
    this.tapToCopy = tapToCopy;
    this.secondaryText = secondaryText;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes have no parent to build layout
    // parameters from and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the layout root itself; passing true would
    // return the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.activity_referral_legacy, parent, false);
    // When attachToParent is true, a null parent makes addView throw a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralLegacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: a layout with the first six ids but no textView2 breaks out holding R.id.textView2,
    // so the message names that id and title_label and toolbar are never searched.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.or_textview;
      TextView orTextView = ViewBindings.findChildViewById(rootView, id);
      if (orTextView == null) {
        break missingId;
      }

      id = R.id.share_btn;
      // Typed as UiKitButton; if share_btn sits on a view of another type, the lookup's generic
      // cast throws ClassCastException instead of reaching the missing-view message.
      UiKitButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_link;
      TextView shareLink = ViewBindings.findChildViewById(rootView, id);
      if (shareLink == null) {
        break missingId;
      }

      id = R.id.tap_to_copy;
      TextView tapToCopy = ViewBindings.findChildViewById(rootView, id);
      if (tapToCopy == null) {
        break missingId;
      }

      // The field is named secondaryText while the id is textView2, so searching the layout for
      // the field name will not find this view.
      id = R.id.textView2;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type throws ClassCastException.
      return new ActivityReferralLegacyBinding((RelativeLayout) rootView, buttonContainer,
          description, orTextView, shareButton, shareLink, tapToCopy, secondaryText, titleLabel,
          toolbar);
    }
    // Reached only through a break, so id always holds the single id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
