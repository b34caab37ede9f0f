/*
 * Binds one row layout that has a title, subtitle, value, two UIKitTag views, two dividers and top
 * and bottom spacer views, all required, under a ConstraintLayout root. inflate creates the view
 * from R.layout.earnings_row and passes it to bind. EarningsBinding calls bind directly on a row
 * that is already in its tree. bind checks the nine ids in a fixed order and fails on the first
 * one that is absent.
 */
package earnings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.common.ui.UIKitTag;
import com.jalravo.driverapp.feature.earnings.R;

public final class EarningsRowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View bottomSpace;

  public final View rowGenericDividerFull;

  public final View rowGenericDividerPadded;

  public final TextView rowGenericSubtitle;

  /**
   * The view at R.id.row_generic_tag must be a UIKitTag, or the cast in bind throws
   * ClassCastException; the same holds for rowGenericTitleTag.
   */
  public final UIKitTag rowGenericTag;

  public final TextView rowGenericTitle;

  public final UIKitTag rowGenericTitleTag;

  public final TextView rowGenericValue;

  public final View topSpace;

  private EarningsRowBinding(ConstraintLayout rootView, View bottomSpace, View rowGenericDividerFull,
      View rowGenericDividerPadded, TextView rowGenericSubtitle, UIKitTag rowGenericTag,
      TextView rowGenericTitle, UIKitTag rowGenericTitleTag, TextView rowGenericValue, View topSpace) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.rowGenericDividerFull = rowGenericDividerFull;
    this.rowGenericDividerPadded = rowGenericDividerPadded;
    this.rowGenericSubtitle = rowGenericSubtitle;
    this.rowGenericTag = rowGenericTag;
    this.rowGenericTitle = rowGenericTitle;
    this.rowGenericTitleTag = rowGenericTitleTag;
    this.rowGenericValue = rowGenericValue;
    this.topSpace = topSpace;
  }

  /**
   * Searches rootView's descendants for each id in turn. The first miss leaves id set to that id
   * and ends in a NullPointerException carrying its resource name. The dividers and spacers are
   * stored as plain View, so any view class passes for them.
   */
  public static EarningsRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace != null) {
        id = R.id.row_generic_divider_full;
        View rowGenericDividerFull = ViewBindings.findChildViewById(rootView, id);
        if (rowGenericDividerFull != null) {
          id = R.id.row_generic_divider_padded;
          View rowGenericDividerPadded = ViewBindings.findChildViewById(rootView, id);
          if (rowGenericDividerPadded != null) {
            id = R.id.row_generic_subtitle;
            TextView rowGenericSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rowGenericSubtitle != null) {
              id = R.id.row_generic_tag;
              UIKitTag rowGenericTag = (UIKitTag) ViewBindings.findChildViewById(rootView, id);
              if (rowGenericTag != null) {
                id = R.id.row_generic_title;
                TextView rowGenericTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (rowGenericTitle != null) {
                  id = R.id.row_generic_title_tag;
                  UIKitTag rowGenericTitleTag = (UIKitTag) ViewBindings.findChildViewById(rootView, id);
                  if (rowGenericTitleTag != null) {
                    id = R.id.row_generic_value;
                    TextView rowGenericValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (rowGenericValue != null) {
                      id = R.id.top_space;
                      View topSpace = ViewBindings.findChildViewById(rootView, id);
                      if (topSpace != null) {
                        // The root is cast only after all nine children are found, so a root that
                        // is not a ConstraintLayout shows up as ClassCastException only on a
                        // layout that is otherwise complete.
                        return new EarningsRowBinding((ConstraintLayout) rootView, bottomSpace,
                            rowGenericDividerFull, rowGenericDividerPadded, rowGenericSubtitle,
                            rowGenericTag, rowGenericTitle, rowGenericTitleTag, rowGenericValue, topSpace);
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
    // Example: if R.id.row_generic_value is missing, the seven earlier lookups succeed, id is then
    // R.id.row_generic_value, and that id's resource name is appended to the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach forced to false, so parent can supply layout params without the view
   * being attached, then adds the view itself when asked. parent may be null only when
   * attachToParent is false, since addView is called on it otherwise.
   */
  public static EarningsRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.earnings_row, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // bind runs after the optional addView, so a missing id throws after the view has already been
    // added to parent.
    return EarningsRowBinding.bind(view);
  }
}
