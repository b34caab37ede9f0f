/*
 * Wraps a layout whose root is itself the RecyclerView, exposed both as root and as recyclerView,
 * so bind looks up no children.
 */
package app.home.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SurgesBinding implements ViewBinding {
  public final RecyclerView recyclerView;
  
  private final RecyclerView rootView;
  
  private SurgesBinding(RecyclerView rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }
  
  public static SurgesBinding bind(View rootView) {
    // A null root throws NullPointerException with the message rootView; a root that is not a
    // RecyclerView fails at the cast.
    if (rootView != null) {
      RecyclerView recyclerView = (RecyclerView)rootView;
      return new SurgesBinding(recyclerView, recyclerView);
    } 
    throw new NullPointerException("rootView");
  }
  
  @Override
  public RecyclerView getRoot() {
    return this.rootView;
  }
}
