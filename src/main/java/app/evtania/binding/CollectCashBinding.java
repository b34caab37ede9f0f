/*
 * Binds the activity_collect_cash layout to typed references for its toolbar, amount text,
 * calculator panel buttons and labels, guidelines and confirm button. inflate creates the tree and
 * passes its root to bind. bind resolves every child by id in a fixed order and fails on the first
 * one absent. Otherwise it returns a holder whose final fields never change. The root itself
 * doubles as the container field, so getRoot() and container return the same ConstraintLayout.
 */
package app.evtania.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.common.ui.UiKitButton;
import com.jalravo.driverapp.evtania.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Instances exist only through bind, since the constructor is private. Each one pins the views
 * found at bind time, so a re-inflated layout needs a new binding.
 */
public final class CollectCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final View bottomPanel;

  @NonNull
  public final View bottomPanelDivider;

  @NonNull
  public final View calculatorDivider;

  @NonNull
  public final UiKitButton calculatorFour;

  @NonNull
  public final UiKitButton calculatorOne;

  @NonNull
  public final UiKitButton calculatorOtherAmount;

  @NonNull
  public final View calculatorPanel;

  @NonNull
  public final TextView calculatorReceived;

  @NonNull
  public final TextView calculatorReceivedAmount;

  @NonNull
  public final UiKitButton calculatorThree;

  @NonNull
  public final TextView calculatorTitle;

  @NonNull
  public final TextView calculatorTotal;

  @NonNull
  public final TextView calculatorTotalAmount;

  @NonNull
  public final UiKitButton calculatorTwo;

  @NonNull
  public final TextView collectTag;

  @NonNull
  public final UiKitButton confirmPaymentButton;

  /**
   * Not a looked-up child: bind assigns the root view itself, so this is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View topPanel;

  /**
   * Takes the views in the same order as the fields. Every argument is non-null because bind calls
   * this only after all lookups succeed.
   */
  private CollectCashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull View bottomPanel, @NonNull View bottomPanelDivider, @NonNull View calculatorDivider,
      @NonNull UiKitButton calculatorFour, @NonNull UiKitButton calculatorOne,
      @NonNull UiKitButton calculatorOtherAmount, @NonNull View calculatorPanel,
      @NonNull TextView calculatorReceived, @NonNull TextView calculatorReceivedAmount,
      @NonNull UiKitButton calculatorThree, @NonNull TextView calculatorTitle,
      @NonNull TextView calculatorTotal, @NonNull TextView calculatorTotalAmount,
      @NonNull UiKitButton calculatorTwo, @NonNull TextView collectTag,
      @NonNull UiKitButton confirmPaymentButton, @NonNull ConstraintLayout container,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull MaterialToolbar toolbar, @NonNull View topPanel) {
    this.rootView = rootView;
    this.amount = amount;
    this.bottomPanel = bottomPanel;
    this.bottomPanelDivider = bottomPanelDivider;
    this.calculatorDivider = calculatorDivider;
    this.calculatorFour = calculatorFour;
    this.calculatorOne = calculatorOne;
    this.calculatorOtherAmount = calculatorOtherAmount;
    this.calculatorPanel = calculatorPanel;
    this.calculatorReceived = calculatorReceived;
    this.calculatorReceivedAmount = calculatorReceivedAmount;
    this.calculatorThree = calculatorThree;
    this.calculatorTitle = calculatorTitle;
    this.calculatorTotal = calculatorTotal;
    this.calculatorTotalAmount = calculatorTotalAmount;
    this.calculatorTwo = calculatorTwo;
    this.collectTag = collectTag;
    this.confirmPaymentButton = confirmPaymentButton;
    this.container = container;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.toolbar = toolbar;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated or supplied root, which is the view to add to a window or parent.
    return rootView;
  }

  @NonNull
  public static CollectCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate. With no parent, the root gets no parent-derived layout
    // params, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done below, so bind runs on the root
    // either way. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_collect_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectCashBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported by name.
    int id;
    // Each step sets id before its lookup, so on a break id still names the view that was not
    // found. For example, if calculator_panel is absent, the block exits after the seven earlier
    // lookups with id equal to R.id.calculator_panel.
    missingId: {
      id = R.id.amount;
      // Lookups run in alphabetical order of the id names, and that order decides which id is
      // reported when several are missing.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      View bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.bottom_panel_divider;
      View bottomPanelDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelDivider == null) {
        break missingId;
      }

      id = R.id.calculator_divider;
      View calculatorDivider = ViewBindings.findChildViewById(rootView, id);
      if (calculatorDivider == null) {
        break missingId;
      }

      id = R.id.calculator_four;
      // The generic findChildViewById returns whatever type the variable asks for. A view with
      // this id but of another class therefore fails with ClassCastException at this assignment,
      // rather than taking the null break.
      UiKitButton calculatorFour = ViewBindings.findChildViewById(rootView, id);
      if (calculatorFour == null) {
        break missingId;
      }

      id = R.id.calculator_one;
      UiKitButton calculatorOne = ViewBindings.findChildViewById(rootView, id);
      if (calculatorOne == null) {
        break missingId;
      }

      id = R.id.calculator_other_amount;
      UiKitButton calculatorOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (calculatorOtherAmount == null) {
        break missingId;
      }

      id = R.id.calculator_panel;
      View calculatorPanel = ViewBindings.findChildViewById(rootView, id);
      if (calculatorPanel == null) {
        break missingId;
      }

      id = R.id.calculator_received;
      TextView calculatorReceived = ViewBindings.findChildViewById(rootView, id);
      if (calculatorReceived == null) {
        break missingId;
      }

      id = R.id.calculator_received_amount;
      TextView calculatorReceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (calculatorReceivedAmount == null) {
        break missingId;
      }

      id = R.id.calculator_three;
      UiKitButton calculatorThree = ViewBindings.findChildViewById(rootView, id);
      if (calculatorThree == null) {
        break missingId;
      }

      id = R.id.calculator_title;
      TextView calculatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (calculatorTitle == null) {
        break missingId;
      }

      id = R.id.calculator_total;
      TextView calculatorTotal = ViewBindings.findChildViewById(rootView, id);
      if (calculatorTotal == null) {
        break missingId;
      }

      id = R.id.calculator_total_amount;
      TextView calculatorTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (calculatorTotalAmount == null) {
        break missingId;
      }

      id = R.id.calculator_two;
      UiKitButton calculatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (calculatorTwo == null) {
        break missingId;
      }

      id = R.id.collect_tag;
      TextView collectTag = ViewBindings.findChildViewById(rootView, id);
      if (collectTag == null) {
        break missingId;
      }

      id = R.id.confirm_payment_button;
      UiKitButton confirmPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentButton == null) {
        break missingId;
      }

      // Sits where container falls alphabetically but needs no lookup, so it can never trigger a
      // break. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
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

      id = R.id.top_panel;
      View topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. rootView and container are passed
      // as the same object.
      return new CollectCashBinding((ConstraintLayout) rootView, amount, bottomPanel,
          bottomPanelDivider, calculatorDivider, calculatorFour, calculatorOne, calculatorOtherAmount,
          calculatorPanel, calculatorReceived, calculatorReceivedAmount, calculatorThree,
          calculatorTitle, calculatorTotal, calculatorTotalAmount, calculatorTwo, collectTag,
          confirmPaymentButton, container, leftGuideline, rightGuideline, toolbar, topPanel);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // calculator_total_amount yields a message ending in id/calculator_total_amount. This call
    // itself throws Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
