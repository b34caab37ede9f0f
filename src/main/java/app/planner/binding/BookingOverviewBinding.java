/*
 * Holds typed references to the views of the activity_booking_overview layout, whose root must be
 * a ConstraintLayout. inflate creates the tree and hands its root to bind, which finds nine
 * required descendants by id, one after another. It either returns a binding that holds all of
 * them or throws, naming the first id that is absent. Unlike the editor binding, every public
 * field here comes from a child lookup, and the root is only cast and kept for getRoot.
 */
package app.planner.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalravo.driverapp.planner.R;
import com.jalravo.driverapp.ui.widget.ErrorView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BookingOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView emptyTitle;

  /**
   * Found by the id booking_overview_help; several fields here are named differently from their
   * layout ids.
   */
  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final LinearLayout emptyStateContainer;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView viewMyStatistics;

  private BookingOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyMessage, @NonNull TextView emptyTitle,
      @NonNull ImageButton helpButton, @NonNull LinearLayout emptyStateContainer,
      @NonNull ErrorView errorView, @NonNull ProgressBar loader,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView viewMyStatistics) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.emptyTitle = emptyTitle;
    this.helpButton = helpButton;
    this.emptyStateContainer = emptyStateContainer;
    this.errorView = errorView;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.viewMyStatistics = viewMyStatistics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_booking_overview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingOverviewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order shown, so when several ids are missing only the first is
    // reported.
    missingId: {
      id = R.id.booking_overview_empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.booking_overview_empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.booking_overview_help;
      ImageButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.empty_state_container;
      LinearLayout emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_my_statistics;
      TextView viewMyStatistics = ViewBindings.findChildViewById(rootView, id);
      if (viewMyStatistics == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed, so a wrong root type shows up
      // as a ClassCastException at this point, not as a missing-id error.
      return new BookingOverviewBinding((ConstraintLayout) rootView, emptyMessage, emptyTitle,
          helpButton, emptyStateContainer, errorView, loader, recyclerView, toolbar,
          viewMyStatistics);
    }
    // id still holds the value of the failed lookup, and getResourceName converts it to a name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
