/*
 * Holds typed references to every child of the acceptance rate panel layout, whose root is a
 * LinearLayout. The static bind walks the root's children in a fixed sequence, looking up each
 * required ID with ViewBindings.findChildViewById. It calls the private constructor only once all
 * seventeen children are found. The first lookup that returns null ends the walk, and the
 * NullPointerException thrown at the end names that ID's resource name. getRoot hands back the
 * root, and callers reach the child views through the public final fields.
 */
package app.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.driverapp.home.R;
import com.jalravo.driverapp.ui.widget.ErrorComponentView;

public final class AcceptanceRatePanelBinding implements ViewBinding {
  public final Barrier acceptanceRateBottomBarrier;
  
  public final View acceptanceRateBottomDivider;
  
  public final View acceptanceRateComponentsBg;
  
  /**
   * statLabel1 to statLabel3 pair by index with statValue1 to statValue3, each pair coming from
   * the acceptance_rate_components_stat_label_N and acceptance_rate_components_stat_value_N IDs.
   */
  public final TextView statLabel1;
  
  public final TextView statLabel2;
  
  public final TextView statLabel3;
  
  public final TextView statValue1;
  
  public final TextView statValue2;
  
  public final TextView statValue3;
  
  public final View acceptanceRateDivideComponents;
  
  public final ImageView acceptanceRateImage;
  
  public final TextView acceptanceRateMessage;
  
  public final TextView acceptanceRateTitle;
  
  public final View topDividerBottom;
  
  public final View topDividerMid;
  
  /**
   * Found under the error_home_component ID rather than an acceptance_rate one, but still
   * required: without it bind throws.
   */
  public final ErrorComponentView errorComponent;
  
  /**
   * The ConstraintLayout child under home_acceptance_rate_panel; it is a different view from
   * rootView, which is the enclosing LinearLayout.
   */
  public final ConstraintLayout panel;
  
  /**
   * Returned by getRoot; bind fills it by casting the view it was given to LinearLayout.
   */
  private final LinearLayout rootView;
  
  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private AcceptanceRatePanelBinding(LinearLayout rootView, Barrier acceptanceRateBottomBarrier, View acceptanceRateBottomDivider, View acceptanceRateComponentsBg, TextView statLabel1, TextView statLabel2, TextView statLabel3, TextView statValue1, TextView statValue2, TextView statValue3, View acceptanceRateDivideComponents, ImageView acceptanceRateImage, TextView acceptanceRateMessage, TextView acceptanceRateTitle, View topDividerBottom, View topDividerMid, ErrorComponentView errorComponent, ConstraintLayout panel) {
    this.rootView = rootView;
    this.acceptanceRateBottomBarrier = acceptanceRateBottomBarrier;
    this.acceptanceRateBottomDivider = acceptanceRateBottomDivider;
    this.acceptanceRateComponentsBg = acceptanceRateComponentsBg;
    this.statLabel1 = statLabel1;
    this.statLabel2 = statLabel2;
    this.statLabel3 = statLabel3;
    this.statValue1 = statValue1;
    this.statValue2 = statValue2;
    this.statValue3 = statValue3;
    this.acceptanceRateDivideComponents = acceptanceRateDivideComponents;
    this.acceptanceRateImage = acceptanceRateImage;
    this.acceptanceRateMessage = acceptanceRateMessage;
    this.acceptanceRateTitle = acceptanceRateTitle;
    this.topDividerBottom = topDividerBottom;
    this.topDividerMid = topDividerMid;
    this.errorComponent = errorComponent;
    this.panel = panel;
  }
  
  /**
   * Each lookup sets i first, so when a step fails i still holds the ID that was not found and the
   * final throw reports it. For example, if acceptance_rate_image is absent, the nine earlier
   * lookups succeed and i is left at R.id.acceptance_rate_image. The message then carries that
   * resource name, and later IDs are never looked up.
   */
  public static AcceptanceRatePanelBinding bind(View rootView) {
    View view1;
    View view2;
    TextView textView6;
    View view3;
    ErrorComponentView errorComponentView;
    TextView textView5, textView4, textView3;
    ImageView imageView;
    View dividerBottom;
    TextView textView2;
    // i is shared by every step; reassigning it before each lookup is what keeps the error message
    // pointing at the failed ID.
    int i = R.id.acceptance_rate_bottom_barrier;
    Barrier barrier1 = (Barrier)ViewBindings.findChildViewById(rootView, i);
    if (barrier1 != null) {
      i = R.id.acceptance_rate_bottom_divider;
      view1 = ViewBindings.findChildViewById(rootView, i);
      if (view1 != null) {
        i = R.id.acceptance_rate_components_bg;
        view2 = ViewBindings.findChildViewById(rootView, i);
        if (view2 != null) {
          i = R.id.acceptance_rate_components_stat_label_1;
          // The local names do not follow field order. textView8, textView7 and textView9 become
          // statLabel1, statLabel2 and statLabel3, and textView2, textView6 and textView5 become
          // statValue1 to statValue3, as the constructor call shows.
          TextView textView8 = (TextView)ViewBindings.findChildViewById(rootView, i);
          if (textView8 != null) {
            i = R.id.acceptance_rate_components_stat_label_2;
            TextView textView7 = (TextView)ViewBindings.findChildViewById(rootView, i);
            if (textView7 != null) {
              i = R.id.acceptance_rate_components_stat_label_3;
              TextView textView9 = (TextView)ViewBindings.findChildViewById(rootView, i);
              if (textView9 != null) {
                i = R.id.acceptance_rate_components_stat_value_1;
                textView2 = (TextView)ViewBindings.findChildViewById(rootView, i);
                if (textView2 != null) {
                  i = R.id.acceptance_rate_components_stat_value_2;
                  textView6 = (TextView)ViewBindings.findChildViewById(rootView, i);
                  if (textView6 != null) {
                    i = R.id.acceptance_rate_components_stat_value_3;
                    textView5 = (TextView)ViewBindings.findChildViewById(rootView, i);
                    if (textView5 != null) {
                      i = R.id.acceptance_rate_divide_components;
                      view3 = ViewBindings.findChildViewById(rootView, i);
                      if (view3 != null) {
                        i = R.id.acceptance_rate_image;
                        imageView = (ImageView)ViewBindings.findChildViewById(rootView, i);
                        if (imageView != null) {
                          i = R.id.acceptance_rate_message;
                          textView4 = (TextView)ViewBindings.findChildViewById(rootView, i);
                          if (textView4 != null) {
                            i = R.id.acceptance_rate_title;
                            textView3 = (TextView)ViewBindings.findChildViewById(rootView, i);
                            if (textView3 != null) {
                              i = R.id.acceptance_rate_top_divider_bottom;
                              dividerBottom = ViewBindings.findChildViewById(rootView, i);
                              if (dividerBottom != null) {
                                i = R.id.acceptance_rate_top_divider_mid;
                                View view4 = ViewBindings.findChildViewById(rootView, i);
                                if (view4 != null) {
                                  i = R.id.error_home_component;
                                  errorComponentView = (ErrorComponentView)ViewBindings.findChildViewById(rootView, i);
                                  if (errorComponentView != null) {
                                    i = R.id.home_acceptance_rate_panel;
                                    ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, i);
                                    // The LinearLayout cast happens only here, after all lookups
                                    // succeed, so a root of another type fails with
                                    // ClassCastException rather than the missing-view exception.
                                    if (constraintLayout != null)
                                      return new AcceptanceRatePanelBinding((LinearLayout)rootView, barrier1, view1, view2, textView8, textView7, textView9, textView2, textView6, textView5, view3, imageView, textView4, textView3, dividerBottom, view4, errorComponentView, constraintLayout); 
                                  } 
                                } 
                              } 
                            } 
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Reached only when some lookup returned null; getResourceName turns the integer ID into its
    // package:type/name string for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
  
  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
