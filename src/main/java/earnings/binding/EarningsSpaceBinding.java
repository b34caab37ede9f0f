/*
 * Wraps the layout R.layout.earnings_space, which exposes no child views, so the binding carries
 * only its root view.
 */
package earnings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.jalravo.driverapp.feature.earnings.R;

public final class EarningsSpaceBinding implements ViewBinding {
  private final View rootView;

  private EarningsSpaceBinding(View rootView) {
    this.rootView = rootView;
  }

  /**
   * No id lookups happen; the only check is that rootView is non-null, and a root of any View
   * class is accepted.
   */
  public static EarningsSpaceBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new EarningsSpaceBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  public static EarningsSpaceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.earnings_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return EarningsSpaceBinding.bind(root);
  }
}
