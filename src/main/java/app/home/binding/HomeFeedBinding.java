/*
 * Connects the NestedScrollView root of the home feed to its children and nested bindings. bind
 * looks up the placeholder card and its three placeholder pieces, then passes the empty and error
 * state children to EmptyStateBinding.bind and ErrorStateBinding.bind, and finally finds the
 * RecyclerView. SwipeyPanelBinding calls this bind with its home_feed child, so a missing view
 * here makes the whole home activity binding fail.
 */
package app.home.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.driverapp.home.R;
import com.jalravo.driverapp.view.ImagePlaceholderView;
import com.jalravo.driverapp.view.PlaceholderView;

/**
 * Binding for the scrollable home feed: the feed list, its loading placeholders and the empty and
 * error states, all of them required.
 */
public final class HomeFeedBinding implements ViewBinding {
  /**
   * Parent placeholder card; the top, bottom and right pieces are looked up separately from the
   * root and stored beside it.
   */
  public final ConstraintLayout cardPlaceholder;
  
  public final PlaceholderView cardPlaceholderBottom;
  
  /**
   * Unlike the top and bottom pieces, this one is an ImagePlaceholderView.
   */
  public final ImagePlaceholderView cardPlaceholderRight;
  
  public final PlaceholderView cardPlaceholderTop;
  
  /**
   * Nested binding whose emptyStateLayout and root are the same LinearLayout.
   */
  public final EmptyStateBinding emptyState;
  
  public final ErrorStateBinding errorState;
  
  /**
   * Last child looked up; if it is missing, the already built empty and error bindings are dropped
   * along with the throw.
   */
  public final RecyclerView homeFeedList;
  
  /**
   * Filled by casting the bind argument only in the final constructor call, after every lookup
   * succeeds.
   */
  private final NestedScrollView rootView;
  
  private HomeFeedBinding(NestedScrollView rootView, ConstraintLayout cardPlaceholder, PlaceholderView cardPlaceholderBottom, ImagePlaceholderView cardPlaceholderRight, PlaceholderView cardPlaceholderTop, EmptyStateBinding emptyState, ErrorStateBinding errorState, RecyclerView homeFeedList) {
    this.rootView = rootView;
    this.cardPlaceholder = cardPlaceholder;
    this.cardPlaceholderBottom = cardPlaceholderBottom;
    this.cardPlaceholderRight = cardPlaceholderRight;
    this.cardPlaceholderTop = cardPlaceholderTop;
    this.emptyState = emptyState;
    this.errorState = errorState;
    this.homeFeedList = homeFeedList;
  }
  
  /**
   * Lookups run in a fixed order, and id tracks the current ID so the exception names the first
   * missing one. Nested binds can throw on their own before a later lookup is reached.
   */
  public static HomeFeedBinding bind(View rootView) {
    View view2;
    int id = R.id.home_card_placeholder;
    ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
    if (constraintLayout != null) {
      id = R.id.home_card_placeholder_bottom;
      PlaceholderView placeholderView1 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView1 != null) {
        id = R.id.home_card_placeholder_right;
        ImagePlaceholderView imagePlaceholderView = ViewBindings.findChildViewById(rootView, id);
        if (imagePlaceholderView != null) {
          id = R.id.home_card_placeholder_top;
          PlaceholderView placeholderView2 = ViewBindings.findChildViewById(rootView, id);
          if (placeholderView2 != null) {
            id = R.id.home_empty_state;
            // view2 is reused for the empty and error state children; each is consumed by its
            // nested bind before being overwritten.
            view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 != null) {
              // Each nested bind casts its root: the empty and error states must be LinearLayouts.
              EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(view2);
              id = R.id.home_error_state;
              view2 = ViewBindings.findChildViewById(rootView, id);
              if (view2 != null) {
                ErrorStateBinding errorStateBinding = ErrorStateBinding.bind(view2);
                id = R.id.home_feed_list;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                  // A root that is not a NestedScrollView fails here with ClassCastException, not
                  // the missing-view exception.
                  return new HomeFeedBinding((NestedScrollView)rootView, constraintLayout, placeholderView1, imagePlaceholderView, placeholderView2, emptyStateBinding, errorStateBinding, recyclerView);
                }
              } 
            } 
          } 
        } 
      } 
    } 
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
  
  @Override
  public NestedScrollView getRoot() {
    return this.rootView;
  }
}
