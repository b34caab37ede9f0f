/*
 * Holds typed references to the views of the profile screen layout. inflate builds the view tree
 * from that layout and hands it to bind, which looks up each required child by id. If any child is
 * absent, bind fails with that id's resource name. The profile overview child is wrapped in its
 * own nested binding.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.driverapp.feature.profile.R;
import com.jalravo.driverapp.ui.widget.ErrorView;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityProfileBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ErrorView errorView;

  public final ProfileOverviewBinding profileOverview;

  public final ProgressBar progressIndicator;

  public final NestedScrollView scrollContent;

  public final MaterialToolbar toolbar;

  private ActivityProfileBinding(ConstraintLayout rootView, ErrorView errorView,
      ProfileOverviewBinding profileOverview, ProgressBar progressIndicator,
      NestedScrollView scrollContent, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.profileOverview = profileOverview;
    this.progressIndicator = progressIndicator;
    this.scrollContent = scrollContent;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityProfileBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  public static ActivityProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and then adding the root separately lets the parent supply
    // layout params. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProfileBinding bind(View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out of this block leaves id naming the
    // first view that was not found.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.profile_overview;
      View profileOverview = ViewBindings.findChildViewById(rootView, id);
      if (profileOverview == null) {
        break missingId;
      }
      // The overview child's view is passed to ProfileOverviewBinding.bind, so its field is a
      // nested binding rather than a plain view.
      ProfileOverviewBinding binding_profileOverview = ProfileOverviewBinding.bind(profileOverview);

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout.
      return new ActivityProfileBinding((ConstraintLayout) rootView, errorView,
          binding_profileOverview, progressIndicator, scrollContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
