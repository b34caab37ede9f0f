/*
 * Binds the SwipeyPanelLayout that HomeActivityBinding finds under swipey_panel_layout. bind finds
 * the home_feed and home_offline_online_panel children and hands each to its own nested bind, so
 * the feed and panel layouts are both validated through this one call.
 */
package app.home.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.driverapp.home.R;
import com.jalravo.driverapp.ui.widget.SwipeyPanelLayout;

public final class SwipeyPanelBinding implements ViewBinding {
  public final HomeFeedBinding homeFeed;
  
  public final HomeOfflineOnlinePanelBinding offlineOnlinePanel;
  
  /**
   * Same object as rootView: bind passes the cast SwipeyPanelLayout for both.
   */
  public final SwipeyPanelLayout panel;
  
  private final SwipeyPanelLayout rootView;
  
  private SwipeyPanelBinding(SwipeyPanelLayout rootView, HomeFeedBinding homeFeed, HomeOfflineOnlinePanelBinding offlineOnlinePanel, SwipeyPanelLayout panel) {
    this.rootView = rootView;
    this.homeFeed = homeFeed;
    this.offlineOnlinePanel = offlineOnlinePanel;
    this.panel = panel;
  }
  
  public static SwipeyPanelBinding bind(View rootView) {
    View view;
    int id = R.id.home_feed;
    view = ViewBindings.findChildViewById(rootView, id);
    if (view != null) {
      // This nested bind runs before the second lookup, so an error in the feed layout is thrown
      // before the offline/online panel is checked.
      HomeFeedBinding homeFeedBinding = HomeFeedBinding.bind(view);
      id = R.id.home_offline_online_panel;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view != null) {
        HomeOfflineOnlinePanelBinding homeOfflineOnlinePanelBinding = HomeOfflineOnlinePanelBinding.bind(view);
        // Cast only after both children are found and bound; a root of another type then fails
        // with ClassCastException.
        SwipeyPanelLayout swipeyPanelLayout = (SwipeyPanelLayout)rootView;
        return new SwipeyPanelBinding(swipeyPanelLayout, homeFeedBinding, homeOfflineOnlinePanelBinding, swipeyPanelLayout);
      } 
    } 
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
  
  @Override
  public SwipeyPanelLayout getRoot() {
    return this.rootView;
  }
}
