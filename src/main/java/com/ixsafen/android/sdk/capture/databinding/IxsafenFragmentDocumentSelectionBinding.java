/*
 * Binds the document selection screen, whose root is a ShadowedScrollView holding four
 * DocumentSelectionButton views and a title TextView. inflate creates the layout detached,
 * optionally adds it to a parent, and passes it to bind. bind finds each child by id in a fixed
 * order and stops at the first one that is missing.
 */
package com.ixsafen.android.sdk.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsafen.android.sdk.capture.R;
import com.ixsafen.android.sdk.capture.document.selection.DocumentSelectionButton;
import com.ixsafen.android.sdk.capture.ui.widget.ShadowedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IxsafenFragmentDocumentSelectionBinding implements ViewBinding {
  private final ShadowedScrollView rootView;

  public final DocumentSelectionButton drivingLicence;

  public final DocumentSelectionButton identityCard;

  public final DocumentSelectionButton passport;

  public final DocumentSelectionButton residencePermit;

  public final TextView title;

  private IxsafenFragmentDocumentSelectionBinding(ShadowedScrollView rootView,
      DocumentSelectionButton drivingLicence, DocumentSelectionButton identityCard,
      DocumentSelectionButton passport, DocumentSelectionButton residencePermit, TextView title) {
    this.rootView = rootView;
    this.drivingLicence = drivingLicence;
    this.identityCard = identityCard;
    this.passport = passport;
    this.residencePermit = residencePermit;
    this.title = title;
  }

  @Override
  public ShadowedScrollView getRoot() {
    return rootView;
  }

  public static IxsafenFragmentDocumentSelectionBinding bind(View rootView) {
    int id;
    // Lookups run in field order, and id always holds the last id tried, so a break leaves it
    // pointing at the missing view. With drivingLicence and identityCard present and passport
    // absent, the exception names passport.
    missingId: {
      id = R.ViewIds.drivingLicence;
      DocumentSelectionButton drivingLicence = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicence == null) {
        break missingId;
      }
      id = R.ViewIds.identityCard;
      DocumentSelectionButton identityCard = ViewBindings.findChildViewById(rootView, id);
      if (identityCard == null) {
        break missingId;
      }
      id = R.ViewIds.passport;
      DocumentSelectionButton passport = ViewBindings.findChildViewById(rootView, id);
      if (passport == null) {
        break missingId;
      }
      id = R.ViewIds.residencePermit;
      DocumentSelectionButton residencePermit = ViewBindings.findChildViewById(rootView, id);
      if (residencePermit == null) {
        break missingId;
      }
      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The root is cast only after all five children are found, so a root of the wrong type
      // surfaces as ClassCastException and not as the missing-view error.
      return new IxsafenFragmentDocumentSelectionBinding((ShadowedScrollView) rootView,
          drivingLicence, identityCard, passport, residencePermit, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes a null parent with no attach, so the view gets no parent layout params and the caller
   * must place it in a hierarchy.
   */
  public static IxsafenFragmentDocumentSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IxsafenFragmentDocumentSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without attaching the
    // view. attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.ixsafen_fragment_document_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
