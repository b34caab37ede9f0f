/*
 * Typed access to the views of an empty-state slot layout whose root is a ConstraintLayout. It
 * offers only bind, so a caller must supply an already inflated view. bind checks five ids in
 * order and either returns a binding holding all of them or throws, naming the first id not found
 * among the root's descendants.
 */
package app.planner.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.jalravo.driverapp.planner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlotEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final RecyclerView slotRecyclerView;

  private SlotEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull Group emptyGroup,
      @NonNull ImageView emptyIcon, @NonNull TextView emptyText, @NonNull TextView emptyTitle,
      @NonNull RecyclerView slotRecyclerView) {
    this.rootView = rootView;
    this.emptyGroup = emptyGroup;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.emptyTitle = emptyTitle;
    this.slotRecyclerView = slotRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No inflate overloads exist, so the caller owns inflation and attachment; this only looks views
   * up under rootView.
   */
  @NonNull
  public static SlotEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for reporting: if both empty_icon and empty_text are missing, the
      // exception names empty_icon.
      id = R.id.empty_group;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.slot_recycler_view;
      RecyclerView slotRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (slotRecyclerView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded.
      return new SlotEmptyBinding((ConstraintLayout) rootView, emptyGroup, emptyIcon, emptyText,
          emptyTitle, slotRecyclerView);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
