/*
 * Binds the activity_reject_pickup layout to a holder for its RecyclerView, reject button and
 * toolbar. inflate builds the view tree and passes the root to bind. bind resolves the three
 * children by id in order and throws on the first one absent. The root must be a ConstraintLayout
 * for the cast to succeed.
 */
package app.evtania.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.common.ui.UiKitButton;
import com.jalravo.driverapp.evtania.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class NordaVoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UiKitButton rejectButton;

  @NonNull
  public final MaterialToolbar toolbar;

  private NordaVoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull UiKitButton rejectButton,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rejectButton = rejectButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NordaVoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NordaVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays manual, so bind always sees the new root. parent may be null only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_reject_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NordaVoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported by name.
    int id;
    // If recycler_view is found but reject_button is not, the block exits with id still holding
    // R.id.reject_button, and toolbar is never looked up.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reject_button;
      UiKitButton rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new NordaVoBinding((ConstraintLayout) rootView, recyclerView, rejectButton,
          toolbar);
    }
    // The message carries the resource name rather than the raw integer, so the log shows an entry
    // ending in id/reject_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
