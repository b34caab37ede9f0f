/*
 * Binds the activity_big_order_number layout to typed references. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up the icon and text children by id and
 * wraps them, with the root, in a holder whose fields never change. Callers then read the public
 * fields and put getRoot() on screen.
 */
package app.evtania.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.driverapp.evtania.R;

public final class BigOrderNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bigOrderIcon;

  @NonNull
  public final TextView bigOrderText;

  private BigOrderNumberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bigOrderIcon,
      @NonNull TextView bigOrderText) {
    this.rootView = rootView;
    this.bigOrderIcon = bigOrderIcon;
    this.bigOrderText = bigOrderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigOrderNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigOrderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from that parent, while
    // attaching stays manual. When attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_big_order_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigOrderNumberBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.big_order_icon;
      ImageView bigOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (bigOrderIcon == null) {
        break missingId;
      }

      id = R.id.big_order_text;
      TextView bigOrderText = ViewBindings.findChildViewById(rootView, id);
      if (bigOrderText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BigOrderNumberBinding((ConstraintLayout) rootView, bigOrderIcon, bigOrderText);
    }
    // Reached only after a break. If both children are absent, the icon's id is reported, because
    // its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
