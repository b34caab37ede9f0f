/*
 * Binds the offline/online panel that SwipeyPanelBinding finds under home_offline_online_panel,
 * with a ConstraintLayout root. bind looks up the required children in sequence, casting some as
 * they are found and taking others straight from the generic lookup. It builds the binding only
 * when the last one, text_offline_online_message, is present. Callers get the button, the Compose
 * host, two barriers, the divider and the text views through the public fields.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.common.ui.UiKitButton;
import com.jalravo.common.ui.UiKitDefaultRow;
import com.jalravo.driverapp.home.R;

public final class HomeOfflineOnlinePanelBinding implements ViewBinding {
  public final View actionsDivider;
  
  public final TextView changeArea;
  
  /**
   * Filled from the confirm_identity ID; the field name does not match that ID.
   */
  public final UiKitDefaultRow zalmeRix;
  
  public final Barrier goOnlineBarrier;
  
  public final Barrier labelBarrier;
  
  public final UiKitButton onlineOfflineButton;
  
  /**
   * ComposeView host found under rider_actions_view.
   */
  public final ComposeView riderActionsView;
  
  private final ConstraintLayout rootView;
  
  public final TextView textOfflineOnline;
  
  public final TextView textOfflineOnlineMessage;
  
  private HomeOfflineOnlinePanelBinding(ConstraintLayout rootView, View actionsDivider, TextView changeArea, UiKitDefaultRow zalmeRix, Barrier goOnlineBarrier, Barrier labelBarrier, UiKitButton onlineOfflineButton, ComposeView riderActionsView, TextView textOfflineOnline, TextView textOfflineOnlineMessage) {
    this.rootView = rootView;
    this.actionsDivider = actionsDivider;
    this.changeArea = changeArea;
    this.zalmeRix = zalmeRix;
    this.goOnlineBarrier = goOnlineBarrier;
    this.labelBarrier = labelBarrier;
    this.onlineOfflineButton = onlineOfflineButton;
    this.riderActionsView = riderActionsView;
    this.textOfflineOnline = textOfflineOnline;
    this.textOfflineOnlineMessage = textOfflineOnlineMessage;
  }
  
  /**
   * Ten children are required and checked in order. id holds the current ID, so the exception names
   * the first missing one.
   */
  public static HomeOfflineOnlinePanelBinding bind(View rootView) {
    TextView textView1;
    TextView textView2;
    View view2;
    View view3;
    UiKitDefaultRow uiKitDefaultRow;
    UiKitButton uiKitButton;
    ComposeView composeView;
    int id = R.id.actions_divider;
    // view4 holds the actions_divider result for the whole method and becomes actionsDivider.
    View view4 = ViewBindings.findChildViewById(rootView, id);
    if (view4 != null) {
      id = R.id.change_area;
      textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 != null) {
        id = R.id.confirm_identity;
        view2 = ViewBindings.findChildViewById(rootView, id);
        if (view2 != null) {
          // Explicit casts run only after the null check, so a child of the wrong type throws
          // ClassCastException while an absent one falls through to the missing-view exception.
          uiKitDefaultRow = (UiKitDefaultRow)view2;
          id = R.id.go_online_barrier;
          // view3 is reused for the next five lookups; each result is cast into its own local
          // before view3 is overwritten.
          view3 = ViewBindings.findChildViewById(rootView, id);
          if (view3 != null) {
            Barrier barrier = (Barrier)view3;
            id = R.id.labelBarrier;
            view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 != null) {
              Barrier barrier1 = (Barrier)view3;
              id = R.id.online_offline_button;
              view3 = ViewBindings.findChildViewById(rootView, id);
              if (view3 != null) {
                uiKitButton = (UiKitButton)view3;
                id = R.id.rider_actions_view;
                view3 = ViewBindings.findChildViewById(rootView, id);
                if (view3 != null) {
                  composeView = (ComposeView)view3;
                  id = R.id.text_offline_online;
                  view3 = ViewBindings.findChildViewById(rootView, id);
                  if (view3 != null) {
                    TextView textView = (TextView)view3;
                    id = R.id.text_offline_online_message;
                    textView2 = ViewBindings.findChildViewById(rootView, id);
                    // Only this final check returns; every earlier failed check falls out of the
                    // nested ifs to the throw.
                    if (textView2 != null)
                      return new HomeOfflineOnlinePanelBinding((ConstraintLayout)rootView, view4, textView1, uiKitDefaultRow, barrier, barrier1, uiKitButton, composeView, textView, textView2); 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // id still holds the ID of the failed lookup, for example R.id.labelBarrier when only that
    // barrier is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
  
  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
