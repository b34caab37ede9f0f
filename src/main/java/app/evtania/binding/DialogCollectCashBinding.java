/*
 * Binds the collect-cash dialog layout to typed fields for its cancel and OK buttons, amount
 * input, subtitle and title. Both inflate overloads load R.layout.dialog_collect_cash, optionally
 * add it to a parent and hand the root to bind, which looks up each child by id. bind either
 * returns an instance with all five views found or throws naming the first missing id, so the
 * public fields are never null once an instance exists.
 */
package app.evtania.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalravo.common.ui.UiKitButton;
import com.jalravo.driverapp.evtania.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCollectCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UiKitButton cancelButton;

  @NonNull
  public final UiKitButton okButton;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private DialogCollectCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull UiKitButton cancelButton, @NonNull UiKitButton okButton,
      @NonNull EditText amountInput, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.amountInput = amountInput;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the layout root rather than the parent, then
    // adds it by hand; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_collect_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectCashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id that failed; with several
      // views missing, the first in this order is reported.
      id = R.id.button_cancel;
      UiKitButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.button_ok;
      UiKitButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.collect_cash_amount;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.dialog_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogCollectCashBinding((ConstraintLayout) rootView, cancelButton, okButton,
          amountInput, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
