/*
 * Binds a LinearLayout header that contains a title TextView and a more-info TextView, either by
 * inflating R.layout.earnings_statements_title or by binding a view the caller already has.
 */
package earnings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.driverapp.feature.earnings.R;

public final class EarningsStatementsTitleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView earningsStatementsMoreInfo;

  public final TextView earningsStatementsTitle;

  private EarningsStatementsTitleBinding(LinearLayout rootView, TextView earningsStatementsMoreInfo,
      TextView earningsStatementsTitle) {
    this.rootView = rootView;
    this.earningsStatementsMoreInfo = earningsStatementsMoreInfo;
    this.earningsStatementsTitle = earningsStatementsTitle;
  }

  /**
   * Checks earnings_statements_more_info before earnings_statements_title, so when both are absent
   * the exception names the more-info id. The root is cast to LinearLayout and each child to
   * TextView; any other class at these points throws ClassCastException instead.
   */
  public static EarningsStatementsTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.earnings_statements_more_info;
      TextView earningsStatementsMoreInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earningsStatementsMoreInfo != null) {
        id = R.id.earnings_statements_title;
        TextView earningsStatementsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (earningsStatementsTitle != null) {
          return new EarningsStatementsTitleBinding((LinearLayout) rootView, earningsStatementsMoreInfo,
              earningsStatementsTitle);
        }
      }
      break missingId;
    }
    // getResourceName turns the integer id into its full name for the message; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating against parent with attach set to false lets the root take layout params from
   * parent; the view is added to parent only when attachToParent is true.
   */
  public static EarningsStatementsTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.earnings_statements_title, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return EarningsStatementsTitleBinding.bind(view);
  }
}
