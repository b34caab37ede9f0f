package app.home.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is the LinearLayout itself, with no child lookups.
 */
public final class ErrorStateBinding implements ViewBinding {
  public final LinearLayout errorStateLayout;
  
  private final LinearLayout rootView;
  
  private ErrorStateBinding(LinearLayout rootView, LinearLayout errorStateLayout) {
    this.rootView = rootView;
    this.errorStateLayout = errorStateLayout;
  }
  
  /**
   * errorStateLayout and getRoot() return the same object. A null root throws
   * NullPointerException("rootView"), and a view that is not a LinearLayout throws
   * ClassCastException.
   */
  public static ErrorStateBinding bind(View rootView) {
    if (rootView != null) {
      LinearLayout linearLayout = (LinearLayout)rootView;
      return new ErrorStateBinding(linearLayout, linearLayout);
    } 
    throw new NullPointerException("rootView");
  }
  
  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
