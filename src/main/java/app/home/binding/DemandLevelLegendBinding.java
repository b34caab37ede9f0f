/*
 * Binds the activity_demand_level_legend layout, whose LinearLayout root must contain a
 * MaterialToolbar under the toolbar ID. The inflate overloads inflate that layout and pass the
 * result to bind, which throws when the toolbar is missing.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.driverapp.home.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class DemandLevelLegendBinding implements ViewBinding {
  private final LinearLayout rootView;
  
  public final MaterialToolbar toolbar;
  
  private DemandLevelLegendBinding(LinearLayout rootView, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }
  
  public static DemandLevelLegendBinding bind(View rootView) {
    int id = R.id.toolbar;
    MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
    if (materialToolbar != null)
      return new DemandLevelLegendBinding((LinearLayout)rootView, materialToolbar); 
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
  
  public static DemandLevelLegendBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }
  
  public static DemandLevelLegendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent's layout params still apply, then adds the view only when
    // asked; attachToParent true with a null parent fails at addView.
    View view = inflater.inflate(R.layout.activity_demand_level_legend, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
