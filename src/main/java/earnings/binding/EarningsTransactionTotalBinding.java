/*
 * Binds a layout whose root is itself the TextView for the transaction total, so no child lookup
 * is needed.
 */
package earnings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalravo.driverapp.feature.earnings.R;

public final class EarningsTransactionTotalBinding implements ViewBinding {
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both arguments.
   */
  public final TextView earningsTransactionTotal;

  private EarningsTransactionTotalBinding(TextView rootView, TextView earningsTransactionTotal) {
    this.rootView = rootView;
    this.earningsTransactionTotal = earningsTransactionTotal;
  }

  public static EarningsTransactionTotalBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root, whether inflated from
    // R.layout.earnings_transaction_total or passed in directly, is not a TextView.
    TextView earningsTransactionTotal = (TextView) rootView;
    return new EarningsTransactionTotalBinding(earningsTransactionTotal, earningsTransactionTotal);
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static EarningsTransactionTotalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // addView runs only when attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.earnings_transaction_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return EarningsTransactionTotalBinding.bind(root);
  }
}
