/*
 * Binds the planner panel, a ConstraintLayout with nine required children: text views, a click
 * area, dividers and a Group. bind checks each ID in field order and only then builds the binding,
 * whose public fields give callers direct access to the views. It takes an already inflated root
 * and offers no inflate method.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.driverapp.home.R;

public final class PlannerPanelBinding implements ViewBinding {
  public final TextView nextWorkSurge;
  
  /**
   * Typed as plain View, so any view type under planner_click_area is accepted.
   */
  public final View plannerClickArea;
  
  public final TextView plannerLinkTitle;
  
  public final TextView plannerSubtitle;
  
  public final View plannerSurgeDivider;
  
  /**
   * ConstraintLayout Group under planner_surge_group; a Group sets shared visibility for the views
   * it references in the layout.
   */
  public final Group plannerSurgeGroup;
  
  public final TextView plannerTitle;
  
  public final View plannerTopDividerBottom;
  
  public final View plannerTopDividerMid;
  
  /**
   * Filled by casting the bind argument only after all nine lookups succeed.
   */
  private final ConstraintLayout rootView;
  
  private PlannerPanelBinding(ConstraintLayout rootView, TextView nextWorkSurge, View plannerClickArea, TextView plannerLinkTitle, TextView plannerSubtitle, View plannerSurgeDivider, Group plannerSurgeGroup, TextView plannerTitle, View plannerTopDividerBottom, View plannerTopDividerMid) {
    this.rootView = rootView;
    this.nextWorkSurge = nextWorkSurge;
    this.plannerClickArea = plannerClickArea;
    this.plannerLinkTitle = plannerLinkTitle;
    this.plannerSubtitle = plannerSubtitle;
    this.plannerSurgeDivider = plannerSurgeDivider;
    this.plannerSurgeGroup = plannerSurgeGroup;
    this.plannerTitle = plannerTitle;
    this.plannerTopDividerBottom = plannerTopDividerBottom;
    this.plannerTopDividerMid = plannerTopDividerMid;
  }
  
  /**
   * Nine lookups run in field order, and id is updated before each one. The exception names the
   * first missing ID.
   */
  public static PlannerPanelBinding bind(View rootView) {
    int id = R.id.next_work_surge;
    TextView textView1 = ViewBindings.findChildViewById(rootView, id);
    if (textView1 != null) {
      id = R.id.planner_click_area;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 != null) {
        id = R.id.planner_link_title;
        TextView textView2 = ViewBindings.findChildViewById(rootView, id);
        if (textView2 != null) {
          id = R.id.planner_subtitle;
          TextView textView3 = ViewBindings.findChildViewById(rootView, id);
          if (textView3 != null) {
            id = R.id.planner_surge_divider;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 != null) {
              id = R.id.planner_surge_group;
              // Group is a ConstraintHelper, which is a View, so it is found by ID like any other
              // child.
              Group group = ViewBindings.findChildViewById(rootView, id);
              if (group != null) {
                id = R.id.planner_title;
                TextView textView4 = ViewBindings.findChildViewById(rootView, id);
                if (textView4 != null) {
                  id = R.id.planner_top_divider_bottom;
                  View view3 = ViewBindings.findChildViewById(rootView, id);
                  if (view3 != null) {
                    id = R.id.planner_top_divider_mid;
                    View view = ViewBindings.findChildViewById(rootView, id);
                    // Final lookup: a non-null result here is the only path to a return.
                    if (view != null)
                      return new PlannerPanelBinding((ConstraintLayout)rootView, textView1, view1, textView2, textView3, view2, group, textView4, view3, view); 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Example: with planner_title absent, id is R.id.planner_title, the last two dividers are
    // never looked up, and the message names planner_title.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
  
  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
