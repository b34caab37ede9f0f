/*
 * Wraps a layout whose root LinearLayout is also its only bound view, so bind makes no child
 * lookups.
 */
package app.home.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class EmptyStateBinding implements ViewBinding {
  public final LinearLayout emptyStateLayout;
  
  private final LinearLayout rootView;
  
  private EmptyStateBinding(LinearLayout rootView, LinearLayout emptyStateLayout) {
    this.rootView = rootView;
    this.emptyStateLayout = emptyStateLayout;
  }
  
  public static EmptyStateBinding bind(View rootView) {
    // A null root throws with the message rootView; otherwise the same object fills both rootView
    // and emptyStateLayout.
    if (rootView != null) {
      LinearLayout linearLayout = (LinearLayout)rootView;
      return new EmptyStateBinding(linearLayout, linearLayout);
    } 
    throw new NullPointerException("rootView");
  }
  
  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
