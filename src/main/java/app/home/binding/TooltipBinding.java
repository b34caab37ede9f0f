/*
 * inflate attaches the layout to the host and binds against that host, so the binding's root is
 * the host view; bind on its own serves a host that already contains the four children. The
 * binding keeps only the references it found when it was made.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalravo.driverapp.home.R;

/**
 * Binding for the demand tooltip's merge layout, inflated into the DemandTooltipView that hosts it.
 */
public final class TooltipBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the parent handed in, not a view of the tooltip's
   * own.
   */
  private final View rootView;

  public final ImageView mapCardDemandIcon;

  public final TextView mapCardDemandInfo;

  public final TextView mapCardDemandSurge;

  public final TextView mapCardDemandTime;

  private TooltipBinding(View rootView, ImageView mapCardDemandIcon, TextView mapCardDemandInfo,
      TextView mapCardDemandSurge, TextView mapCardDemandTime) {
    this.rootView = rootView;
    this.mapCardDemandIcon = mapCardDemandIcon;
    this.mapCardDemandInfo = mapCardDemandInfo;
    this.mapCardDemandSurge = mapCardDemandSurge;
    this.mapCardDemandTime = mapCardDemandTime;
  }

  /**
   * Looks the children up in a fixed order and stops at the first missing one; id always holds the
   * last id tried, so the exception names that view.
   */
  public static TooltipBinding bind(View rootView) {
    int id = R.id.map_card_demand_icon;
    ImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon != null) {
      id = R.id.map_card_demand_info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info != null) {
        id = R.id.map_card_demand_surge;
        TextView surge = ViewBindings.findChildViewById(rootView, id);
        if (surge != null) {
          id = R.id.map_card_demand_time;
          TextView time = ViewBindings.findChildViewById(rootView, id);
          if (time != null)
            return new TooltipBinding(rootView, icon, info, surge, time);
        }
      }
    }
    // getResourceName turns the numeric id into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * The layout's root is a merge tag, so the parent is required and always attached to.
   */
  public static TooltipBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null)
      throw new NullPointerException("parent");
    inflater.inflate(R.layout.tooltip, parent);
    // Binding against the parent works because the merge children were added straight into it.
    return bind(parent);
  }

  @Override
  public View getRoot() {
    return this.rootView;
  }
}
