/*
 * Inflates the order feedback activity layout and resolves its four required child views into
 * final fields, so callers reach them without repeated lookups. Both inflate overloads inflate the
 * root detached, add it to the parent when asked, and end in bind. bind looks up each view in a
 * fixed order and throws on the first id it cannot find. A layout that drops one of these ids
 * fails at binding time rather than at first use.
 */
package orderfeedback.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.common.ui.UiKitButton;
import com.jalravo.driverapp.feature.orderfeedback.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityOrderFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final UiKitButton sendButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so the only instances come from bind after every view has been found non-null.
   */
  private ActivityOrderFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RecyclerView recyclerView, @NonNull UiKitButton sendButton,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, so the root's
    // XML layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because attaching would make inflate return the
    // parent rather than the layout root that bind needs; the view is added by hand below instead.
    View root = inflater.inflate(R.layout.activity_order_feedback, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: a root that has divider and recycler_view but no send_btn breaks out holding
    // R.id.send_btn, and the toolbar is never looked up.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send_btn;
      UiKitButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityOrderFeedbackBinding((RelativeLayout) rootView, divider, recyclerView,
          sendButton, toolbar);
    }
    // getResourceName gives the package:type/name form of the id, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
