/*
 * Binds the activity_home layout, a DrawerLayout holding the drawer indicator, helper indicator,
 * two guidelines and two included layouts. bind looks up each required child and hands the
 * navigation drawer and swipey panel roots to NavigationDrawerBinding.bind and
 * SwipeyPanelBinding.bind. A failure inside either nested layout therefore surfaces from this
 * call, and through SwipeyPanelBinding the whole feed and offline/online panel hierarchy is
 * checked too. The inflate overloads feed an inflated activity_home view into bind.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.driverapp.home.R;

import navigation.NavigationDrawerBinding;

public final class HomeActivityBinding implements ViewBinding {
  public final ImageButton drawerIndicator;
  
  /**
   * Same object as rootView: bind passes the cast DrawerLayout for both.
   */
  public final DrawerLayout drawer;
  
  public final Guideline endGuideline;
  
  public final ImageView helperIndicator;
  
  private final DrawerLayout rootView;
  
  /**
   * Nested binding built from the child found under the navigationDrawer ID.
   */
  public final NavigationDrawerBinding navigationDrawer;
  
  public final Guideline startGuideline;
  
  /**
   * Nested binding for the child under swipey_panel_layout; the home feed and offline/online panel
   * bindings are reached through it.
   */
  public final SwipeyPanelBinding swipeyPanel;
  
  private HomeActivityBinding(DrawerLayout rootView, ImageButton drawerIndicator, DrawerLayout drawer, Guideline endGuideline, ImageView helperIndicator, NavigationDrawerBinding navigationDrawer, Guideline startGuideline, SwipeyPanelBinding swipeyPanel) {
    this.rootView = rootView;
    this.drawerIndicator = drawerIndicator;
    this.drawer = drawer;
    this.endGuideline = endGuideline;
    this.helperIndicator = helperIndicator;
    this.navigationDrawer = navigationDrawer;
    this.startGuideline = startGuideline;
    this.swipeyPanel = swipeyPanel;
  }
  
  /**
   * Children are checked in a fixed order, and id always holds the ID last looked up. The exception
   * therefore names the first required view that is missing.
   */
  public static HomeActivityBinding bind(View rootView) {
    View view;
    int id = R.id.drawer_indicator;
    ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
    if (imageButton != null) {
      // The cast runs right after the first lookup, so a root that is not a DrawerLayout throws
      // ClassCastException before any later ID is checked.
      DrawerLayout drawerLayout = (DrawerLayout)rootView;
      id = R.id.end_guideline;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 != null) {
        id = R.id.helper_indicator;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
          id = R.id.navigationDrawer;
          view = ViewBindings.findChildViewById(rootView, id);
          if (view != null) {
            // This nested bind runs before start_guideline is looked up, so an error inside the
            // drawer layout is thrown ahead of a missing guideline.
            NavigationDrawerBinding navigationDrawerBinding = NavigationDrawerBinding.bind(view);
            id = R.id.start_guideline;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 != null) {
              id = R.id.swipey_panel_layout;
              view = ViewBindings.findChildViewById(rootView, id);
              if (view != null) {
                SwipeyPanelBinding swipeyPanelBinding = SwipeyPanelBinding.bind(view);
                return new HomeActivityBinding(drawerLayout, imageButton, drawerLayout, guideline1, imageView, navigationDrawerBinding, guideline2, swipeyPanelBinding);
              } 
            } 
          } 
        } 
      } 
    } 
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
  
  public static HomeActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static HomeActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; a true flag with a null parent throws at
    // addView.
    View view = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  public DrawerLayout getRoot() {
    return this.rootView;
  }
}
