/*
 * Binds a CardView summary card that holds order and total texts, their containers, an inner
 * ConstraintLayout, a constraint Group and a divider, all required. EarningsBinding.bind reaches
 * it by passing the card view found under R.id.earnings_summary_card, and bind is the only way to
 * create it. Lookups run in a fixed order, and the first missing id ends binding with a
 * NullPointerException that names it.
 */
package earnings.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.driverapp.feature.earnings.R;

public final class EarningsSummaryCardBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView earningsOrders;

  public final LinearLayout earningsOrdersContainer;

  /**
   * Found among the card's descendants, so it is a view distinct from the CardView returned by
   * getRoot.
   */
  public final ConstraintLayout earningsSummaryCardContainer;

  public final TextView earningsSummaryTotals;

  /**
   * A constraintlayout Group applies its visibility to the views it references; bind only requires
   * that a Group exists at this id.
   */
  public final Group earningsSummaryTotalsGroup;

  public final TextView earningsTotal;

  public final LinearLayout earningsTotalContainer;

  public final TextView earningsTotalLabel;

  public final View summaryDivider;

  private EarningsSummaryCardBinding(CardView rootView, TextView earningsOrders,
      LinearLayout earningsOrdersContainer, ConstraintLayout earningsSummaryCardContainer,
      TextView earningsSummaryTotals, Group earningsSummaryTotalsGroup, TextView earningsTotal,
      LinearLayout earningsTotalContainer, TextView earningsTotalLabel, View summaryDivider) {
    this.rootView = rootView;
    this.earningsOrders = earningsOrders;
    this.earningsOrdersContainer = earningsOrdersContainer;
    this.earningsSummaryCardContainer = earningsSummaryCardContainer;
    this.earningsSummaryTotals = earningsSummaryTotals;
    this.earningsSummaryTotalsGroup = earningsSummaryTotalsGroup;
    this.earningsTotal = earningsTotal;
    this.earningsTotalContainer = earningsTotalContainer;
    this.earningsTotalLabel = earningsTotalLabel;
    this.summaryDivider = summaryDivider;
  }

  /**
   * Resolves nine ids in order, from earnings_orders to summary_divider; a missing one stops the
   * walk and leaves its id in id for the message. EarningsBinding.bind calls this before it looks
   * up earnings_tax_documents_container and the later ids. A gap in this card is therefore
   * reported ahead of any gap in those outer views.
   */
  public static EarningsSummaryCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.earnings_orders;
      TextView earningsOrders = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earningsOrders != null) {
        id = R.id.earnings_orders_container;
        LinearLayout earningsOrdersContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (earningsOrdersContainer != null) {
          id = R.id.earnings_summary_card_container;
          ConstraintLayout earningsSummaryCardContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
          if (earningsSummaryCardContainer != null) {
            id = R.id.earnings_summary_totals;
            TextView earningsSummaryTotals = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (earningsSummaryTotals != null) {
              id = R.id.earnings_summary_totals_group;
              Group earningsSummaryTotalsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
              if (earningsSummaryTotalsGroup != null) {
                id = R.id.earnings_total;
                TextView earningsTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (earningsTotal != null) {
                  id = R.id.earnings_total_container;
                  LinearLayout earningsTotalContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                  if (earningsTotalContainer != null) {
                    id = R.id.earnings_total_label;
                    TextView earningsTotalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (earningsTotalLabel != null) {
                      id = R.id.summary_divider;
                      View summaryDivider = ViewBindings.findChildViewById(rootView, id);
                      if (summaryDivider != null) {
                        // The root is cast to CardView last, so the card layout's top element must
                        // be a CardView, or binding fails with ClassCastException even after all
                        // children were found.
                        return new EarningsSummaryCardBinding((CardView) rootView, earningsOrders,
                            earningsOrdersContainer, earningsSummaryCardContainer, earningsSummaryTotals,
                            earningsSummaryTotalsGroup, earningsTotal, earningsTotalContainer,
                            earningsTotalLabel, summaryDivider);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // Example: a card that lacks only R.id.earnings_total passes the first five checks; id is then
    // R.id.earnings_total, and the message ends with that resource's name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
