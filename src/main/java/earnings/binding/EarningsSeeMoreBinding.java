/*
 * Binds a small ConstraintLayout footer that holds a divider view and a TextView under
 * R.id.see_more, both required, either from a view the caller passes in or by inflating
 * R.layout.earnings_see_more.
 */
package earnings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.driverapp.feature.earnings.R;

public final class EarningsSeeMoreBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View bottomDivider;

  public final TextView seeMore;

  private EarningsSeeMoreBinding(ConstraintLayout rootView, View bottomDivider, TextView seeMore) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.seeMore = seeMore;
  }

  /**
   * Looks up bottom_divider and then see_more. The first one missing leaves its id in id and leads
   * to the NullPointerException below. The root must be a ConstraintLayout for the final cast to
   * succeed.
   */
  public static EarningsSeeMoreBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider != null) {
        id = R.id.see_more;
        TextView seeMore = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (seeMore != null) {
          return new EarningsSeeMoreBinding((ConstraintLayout) rootView, bottomDivider, seeMore);
        }
      }
      break missingId;
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then calls addView only when attachToParent is true, which needs a
   * non-null parent.
   */
  public static EarningsSeeMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.earnings_see_more, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return EarningsSeeMoreBinding.bind(view);
  }
}
