/*
 * Ties an already inflated earnings screen, whose root must be a ConstraintLayout, to typed
 * references for its containers, a title, two guidelines and two nested parts. bind checks the
 * required ids in a fixed order. It hands the row subtree to EarningsRowBinding.bind and the
 * summary card subtree to EarningsSummaryCardBinding.bind, and stops at the first id it cannot
 * find. bind is the only way to build the binding, so the caller supplies a view it has already
 * inflated, and the object holds only the references.
 */
package earnings.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.driverapp.feature.earnings.R;

public final class EarningsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; typed as ConstraintLayout because bind casts the root to
   * that class.
   */
  private final ConstraintLayout rootView;

  /**
   * Wraps the view found under R.id.dac7_reports_row; its children are resolved by
   * EarningsRowBinding.bind, so that view must contain every id that class requires.
   */
  public final EarningsRowBinding dac7ReportsRow;

  public final LinearLayout earningsCurrentSummaryContainer;

  public final LinearLayout earningsLastTransactionsContainer;

  public final LinearLayout earningsPreviousActivityContainer;

  public final EarningsSummaryCardBinding earningsSummaryCard;

  /**
   * Bound from R.id.earnings_tax_documents_container rather than from an id matching the field
   * name; the title field below likewise comes from R.id.earnings_tax_documents_title.
   */
  public final LinearLayout earningsBelmeMexContainer;

  public final TextView earningsBelmeMexTitle;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  private EarningsBinding(ConstraintLayout rootView, EarningsRowBinding dac7ReportsRow,
      LinearLayout earningsCurrentSummaryContainer, LinearLayout earningsLastTransactionsContainer,
      LinearLayout earningsPreviousActivityContainer, EarningsSummaryCardBinding earningsSummaryCard,
      LinearLayout earningsBelmeMexContainer, TextView earningsBelmeMexTitle,
      Guideline leftGuideline, Guideline rightGuideline) {
    this.rootView = rootView;
    this.dac7ReportsRow = dac7ReportsRow;
    this.earningsCurrentSummaryContainer = earningsCurrentSummaryContainer;
    this.earningsLastTransactionsContainer = earningsLastTransactionsContainer;
    this.earningsPreviousActivityContainer = earningsPreviousActivityContainer;
    this.earningsSummaryCard = earningsSummaryCard;
    this.earningsBelmeMexContainer = earningsBelmeMexContainer;
    this.earningsBelmeMexTitle = earningsBelmeMexTitle;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  /**
   * Resolves every required view below rootView and builds the binding, or throws
   * NullPointerException naming the first id that is absent. ViewBindings.findChildViewById
   * returns null when no descendant has the id. Each cast throws ClassCastException if the view
   * found has another class.
   */
  public static EarningsBinding bind(View rootView) {
    // Assigned just before each lookup, so it still names the failed id when control leaves the
    // labelled block.
    int id;
    missingId: {
      id = R.id.dac7_reports_row;
      View dac7ReportsRow = ViewBindings.findChildViewById(rootView, id);
      if (dac7ReportsRow != null) {
        // The nested row is bound at once, before the remaining outer ids are checked, so a gap
        // inside the row is reported by EarningsRowBinding.bind even when later outer views are
        // also missing.
        EarningsRowBinding dac7ReportsRowBinding = EarningsRowBinding.bind(dac7ReportsRow);
        id = R.id.earnings_current_summary_container;
        LinearLayout earningsCurrentSummaryContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (earningsCurrentSummaryContainer != null) {
          id = R.id.earnings_last_transactions_container;
          LinearLayout earningsLastTransactionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
          if (earningsLastTransactionsContainer != null) {
            id = R.id.earnings_previous_activity_container;
            LinearLayout earningsPreviousActivityContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (earningsPreviousActivityContainer != null) {
              id = R.id.earnings_summary_card;
              View earningsSummaryCard = ViewBindings.findChildViewById(rootView, id);
              if (earningsSummaryCard != null) {
                EarningsSummaryCardBinding earningsSummaryCardBinding = EarningsSummaryCardBinding.bind(earningsSummaryCard);
                id = R.id.earnings_tax_documents_container;
                LinearLayout earningsBelmeMexContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (earningsBelmeMexContainer != null) {
                  id = R.id.earnings_tax_documents_title;
                  TextView earningsBelmeMexTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (earningsBelmeMexTitle != null) {
                    id = R.id.left_guideline;
                    Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (leftGuideline != null) {
                      id = R.id.right_guideline;
                      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                      if (rightGuideline != null) {
                        // Reached only when all nine lookups succeeded; the root cast then
                        // requires the layout's top element to be a ConstraintLayout.
                        return new EarningsBinding((ConstraintLayout) rootView, dac7ReportsRowBinding,
                            earningsCurrentSummaryContainer, earningsLastTransactionsContainer,
                            earningsPreviousActivityContainer, earningsSummaryCardBinding,
                            earningsBelmeMexContainer, earningsBelmeMexTitle, leftGuideline,
                            rightGuideline);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Every failed null check ends up here. For example, if R.id.left_guideline is absent, the
      // first seven lookups pass and id equals R.id.left_guideline. The message then ends with the
      // name getResourceName gives for it, in package:id/left_guideline form.
      break missingId;
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * @return The root view of this binding.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
