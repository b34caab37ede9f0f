package navigation;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the navigation drawer layout; its views are looked up by NavigationDrawerBinder.
 */
public final class NavigationDrawerBinding implements ViewBinding {
  private final ScrollView rootView;

  private NavigationDrawerBinding(ScrollView rootView) {
    this.rootView = rootView;
  }

  public static NavigationDrawerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new NavigationDrawerBinding((ScrollView) rootView);
  }

  @Override
  public ScrollView getRoot() {
    return this.rootView;
  }
}
