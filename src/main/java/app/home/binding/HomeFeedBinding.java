package app.home.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.driverapp.home.R;
import com.jalravo.driverapp.view.ImagePlaceholderView;
import com.jalravo.driverapp.view.PlaceholderView;

/**
 * Binding for the scrollable home feed. It combines plain placeholder views with six nested
 * bindings, all of them required.
 */
public final class HomeFeedBinding implements ViewBinding {
  public final AcceptanceRatePanelBinding acceptanceRatePanel;
  
  public final ConstraintLayout cardPlaceholder;
  
  public final PlaceholderView cardPlaceholderBottom;
  
  public final ImagePlaceholderView cardPlaceholderRight;
  
  public final PlaceholderView cardPlaceholderTop;
  
  public final EmptyStateBinding emptyState;
  
  public final ErrorStateBinding errorState;
  
  public final PasskeyCreationBinding passkeyCreation;
  
  public final PlannerPanelBinding plannerPanel;
  
  private final NestedScrollView rootView;
  
  public final SurgesBinding surges;
  
  private HomeFeedBinding(NestedScrollView rootView, AcceptanceRatePanelBinding acceptanceRatePanel, ConstraintLayout cardPlaceholder, PlaceholderView cardPlaceholderBottom, ImagePlaceholderView cardPlaceholderRight, PlaceholderView cardPlaceholderTop, EmptyStateBinding emptyState, ErrorStateBinding errorState, PasskeyCreationBinding passkeyCreation, PlannerPanelBinding plannerPanel, SurgesBinding surges) {
    this.rootView = rootView;
    this.acceptanceRatePanel = acceptanceRatePanel;
    this.cardPlaceholder = cardPlaceholder;
    this.cardPlaceholderBottom = cardPlaceholderBottom;
    this.cardPlaceholderRight = cardPlaceholderRight;
    this.cardPlaceholderTop = cardPlaceholderTop;
    this.emptyState = emptyState;
    this.errorState = errorState;
    this.passkeyCreation = passkeyCreation;
    this.plannerPanel = plannerPanel;
    this.surges = surges;
  }
  
  /**
   * Lookups run in a fixed order, and i tracks the current ID so the exception names the first
   * missing one. Nested binds can throw on their own before a later lookup is reached.
   */
  public static HomeFeedBinding bind(View rootView) {
    View view2;
    EmptyStateBinding emptyStateBinding;
    ErrorStateBinding errorStateBinding;
    ConstraintLayout constraintLayout;
    PlaceholderView placeholderView1;
    PlannerPanelBinding plannerPanelBinding;
    View view1;
    ImagePlaceholderView imagePlaceholderView;
    PlaceholderView placeholderView2;
    int i = R.id.home_acceptance_rate_panel;
    view1 = ViewBindings.findChildViewById(rootView, i);
    if (view1 != null) {
      // AcceptanceRatePanelBinding.bind casts this view to LinearLayout, so
      // home_acceptance_rate_panel in this layout must be a LinearLayout.
      AcceptanceRatePanelBinding acceptanceRatePanelBinding = AcceptanceRatePanelBinding.bind(view1);
      i = R.id.home_card_placeholder;
      constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, i);
      if (constraintLayout != null) {
        i = R.id.home_card_placeholder_bottom;
        placeholderView1 = (PlaceholderView)ViewBindings.findChildViewById(rootView, i);
        if (placeholderView1 != null) {
          i = R.id.home_card_placeholder_right;
          imagePlaceholderView = (ImagePlaceholderView)ViewBindings.findChildViewById(rootView, i);
          if (imagePlaceholderView != null) {
            i = R.id.home_card_placeholder_top;
            placeholderView2 = (PlaceholderView)ViewBindings.findChildViewById(rootView, i);
            if (placeholderView2 != null) {
              // view2 is reused for every nested root. Each result is bound right away, before
              // view2 is reassigned.
              i = R.id.home_empty_state;
              view2 = ViewBindings.findChildViewById(rootView, i);
              if (view2 != null) {
                // Each nested bind casts its root. The empty state must be a LinearLayout, the
                // passkey creation a ComposeView and the surges a RecyclerView. A view of the
                // wrong type throws ClassCastException.
                EmptyStateBinding emptyStateBinding1 = EmptyStateBinding.bind(view2);
                i = R.id.home_error_state;
                view2 = ViewBindings.findChildViewById(rootView, i);
                if (view2 != null) {
                  emptyStateBinding = emptyStateBinding1;
                  ErrorStateBinding errorStateBinding1 = ErrorStateBinding.bind(view2);
                  i = R.id.home_passkey_creation;
                  view2 = ViewBindings.findChildViewById(rootView, i);
                  if (view2 != null) {
                    errorStateBinding = errorStateBinding1;
                    PasskeyCreationBinding passkeyCreationBinding1 = PasskeyCreationBinding.bind(view2);
                    i = R.id.home_planner_panel;
                    view2 = ViewBindings.findChildViewById(rootView, i);
                    if (view2 != null) {
                      plannerPanelBinding = PlannerPanelBinding.bind(view2);
                      i = R.id.home_surges;
                      view2 = ViewBindings.findChildViewById(rootView, i);
                      if (view2 != null) {
                        SurgesBinding surgesBinding1 = SurgesBinding.bind(view2);
                        // The root is cast to NestedScrollView only here, after every child has
                        // been found.
                        return new HomeFeedBinding((NestedScrollView)rootView, acceptanceRatePanelBinding, constraintLayout, placeholderView1, imagePlaceholderView, placeholderView2, emptyStateBinding, errorStateBinding, passkeyCreationBinding1, plannerPanelBinding, surgesBinding1);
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
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
  
  @Override
  public NestedScrollView getRoot() {
    return this.rootView;
  }
}
